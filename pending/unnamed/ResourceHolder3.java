/*
 * Wraps a ResourceHandle as a Closeable; closing the holder closes the handle.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder3 implements Closeable {
    public final ResourceHandle resource;

    public ResourceHolder3(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
