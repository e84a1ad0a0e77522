/*
 * A RootJob whose shouldRetry answers false for every throwable it receives.
 */
package unnamed;

public final class NoRetryPolicy extends RootJob {
    public NoRetryPolicy(m13 context) {
        super(context);
    }

    @Override
    public final boolean shouldRetry(Throwable th) {
        return false;
    }
}
