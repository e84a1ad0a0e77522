/*
 * Base for resources closed through try-with-resources. close runs releaseResources, which does
 * nothing here and which subclasses may override. Each instance keeps its owner scope and a new
 * ResourceCleaner.
 */
package unnamed;

public abstract class ManagedResource implements AutoCloseable {
    public final ResourceCleaner pendingItems;
    public Object attachment;
    public final ThreadScope ownerScope;

    public ManagedResource(ThreadScope threadScope, long j) {
        this.ownerScope = threadScope;
        this.pendingItems = new ResourceCleaner();
    }

    public void releaseResources() {
    }

    @Override
    public final void close() {
        releaseResources();
    }
}
