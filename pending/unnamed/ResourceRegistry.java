/*
 * Holds a lock, an insertion-ordered map and set, and a volatile closed flag; closeQuietly closes
 * a non-null resource and passes any Exception to IllegalStateThrower.handle.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final SyncLock mutex = new SyncLock((byte) 11);
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                FloatHashing.closeResource(closeable);
            } catch (Exception e) {
                IllegalStateThrower.handle(e);
            }
        }
    }
}
