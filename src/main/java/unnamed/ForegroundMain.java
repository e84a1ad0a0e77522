package unnamed;

/**
 * EmptyContext under another name: runBlocking with it runs on the calling thread.
 */
public final class ForegroundMain {
    public static final EmptyContext INSTANCE = EmptyContext.INSTANCE;

    private ForegroundMain() {
    }
}
