package unnamed;

/** A new annual rate (percent, as text) that applies from the given period on. */
public final class RateChange {
    public final String rate;
    public final int period;

    public RateChange(String rate, int period) {
        this.rate = rate;
        this.period = period;
    }
}
