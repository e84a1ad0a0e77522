/*
 * Base class keeping named AutoCloseable resources in a bd6 whose map is guarded by a lock object.
 * a registers a resource under a key and closes any resource it replaces, and c looks one up. b
 * marks the holder cleared, closes every keyed and extra resource, and then calls the d hook,
 * which does nothing by default.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ad6 {
    public final bd6 a = new bd6();

    public final void a(final String s, final AutoCloseable autoCloseable) {
        final bd6 impl = this.a;
        // Already cleared: close the new resource right away.
        if (impl.d) {
            bd6.a(autoCloseable);
            return;
        }
        // previous is null when the key had no earlier entry.
        AutoCloseable previous;
        synchronized (impl.a) {
            previous = (AutoCloseable) impl.b.put(s, autoCloseable);
        }
        // The replaced resource is closed after the lock is released.
        bd6.a(previous);
    }

    public final void b() {
        final bd6 impl = this.a;
        // The d flag means closing happens at most once, but d() still runs on every call to b.
        if (!impl.d) {
            impl.d = true;
            synchronized (impl.a) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) impl.b.values()) {
                    bd6.a(closeable);
                }
                Iterator iterator = impl.c.iterator();
                while (iterator.hasNext()) {
                    bd6.a((AutoCloseable) iterator.next());
                }
                // The extra list is emptied after closing. The keyed map keeps its entries, so c
                // can still return closed resources.
                impl.c.clear();
            }
        }
        this.d();
    }

    public final AutoCloseable c(final String s) {
        final bd6 impl = this.a;
        AutoCloseable closeable;
        synchronized (impl.a) {
            closeable = (AutoCloseable) impl.b.get(s);
        }
        return closeable;
    }

    public void d() {
    }
}
