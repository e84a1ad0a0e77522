package unnamed;

import java.util.List;

// The library internal the first build merged into DatabaseQueryDispatcher (Compose's global snapshot write observer:
// the registered observers run under the snapshot lock): nothing in the app creates this kind, and no public API
// reaches that list; it waits in pending/ (README).
public final class DatabaseQueryDispatcherCopies implements ef2 {
    public final byte kind;

    public DatabaseQueryDispatcherCopies(byte type) {
        this.kind = type;
    }

    @Override
    public final Object l(Object object) {
        switch (this.kind) {
            case 22:
                // The whole pass runs under the lock. Code that changes the list under the same
                // lock cannot do so mid-iteration. The size is read once before the loop.
                synchronized (Listeners.lock) {
                    List list = Listeners.listeners;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((ef2) list.get(i)).l(object);
                    }
                }
                return o66.a;
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }
}
