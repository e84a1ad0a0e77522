/*
 * A ChatState that fails on every collect call by throwing the Throwable given at construction;
 * rethrow lets checked throwables pass without being declared.
 */
package unnamed;

public final class FailureCollector implements ChatState {
    public final Throwable error;

    public FailureCollector(Throwable th) {
        this.error = th;
    }

    @Override // unnamed.ChatState
    public final Object collect(Object obj, Continuation2 continuation2) {
        throw rethrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
