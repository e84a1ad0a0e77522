/*
 * Sets up one shared instance, a ScopeThreadProvider around it stored in the writable
 * threadProvider, a placeholder ThreadInfo with -1 ids, and one increment of ScopeStats.instances;
 * closing closes the shared ResourceHolder2.
 */
package unnamed;

public final class ThreadScope implements AutoCloseable {
    public static final ThreadScope INSTANCE = new ThreadScope();
    public static ThreadProvider threadProvider;
    public static final ThreadInfo EMPTY_THREAD;
    public final Object lock = new Object();
    public volatile boolean closed;

    static {
        // INSTANCE's initializer comes first in text order, so it has already run and the provider
        // receives a built instance.
        ScopeThreadProvider provider = new ScopeThreadProvider(INSTANCE);
        threadProvider = provider;
        EMPTY_THREAD = new ThreadInfo(-1L, -1L, "Empty Thread", provider);
        ScopeStats.instances.incrementAndGet();
    }

    public ThreadScope() {
        // Makes sure the shared holder is initialized first.
        ResourceHolder2 resourceHolder2 = ResourceHolder2.INSTANCE;
    }

    @Override
    public final void close() {
        ResourceHolder2.INSTANCE.close();
    }
}
