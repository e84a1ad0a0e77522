package unnamed;

/**
 * The one-time code's clock (ComposeAvatars.drawTotpCode): the time in milliseconds as snapshot state, so the code and the
 * seconds left recompose when the ticking effect (LaunchBlock 3) moves it on.
 */
public final class TickingClock {
    public final MutableState2 millis;

    public TickingClock(long startMillis) {
        this.millis = new MutableState2(startMillis);
    }

    public long currentMillis() {
        return (Long) millis.getValue();
    }
}
