package unnamed;

/** The health card's retry row click (SourcesHealthSection, kind 0): it asks again. */
public final class RetryCallback implements ActionCallback {
    public final RetryAction retry;
    public final byte kind;

    public RetryCallback(RetryAction retry, byte kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        retry.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
