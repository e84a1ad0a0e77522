package unnamed;

/** A prepayment made with the installment of the given period. */
public class Prepayment {
    public final int period;
    public final long amount;
    public final PrepayMode mode;

    public Prepayment(int period, long amount, PrepayMode mode) {
        this.period = period;
        this.amount = amount;
        this.mode = mode;
    }
}
