package unnamed;

/** Retry after a declined join request: the attempt counts one up (a new watch of the request) and the polling timer starts over. */
public final class RestartTimerLambda implements Action {
    public final RetryTimer timer;
    public final IntState attempt;
    public final byte kind;

    public RestartTimerLambda(RetryTimer timer, IntState attempt, byte kind) {
        this.timer = timer;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        attempt.set(attempt.getIntValue() + 1);
        timer.restart();
        return kotlin.Unit.INSTANCE;
    }
}
