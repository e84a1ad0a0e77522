package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

// The library internal the first build merged into DatabaseQueryDispatcher (Compose's global snapshot write observer:
// the registered observers run under the snapshot lock): nothing in the app creates this kind, and no public API
// reaches that list; it waits in pending/ (README). Kind 16 is DataStore's per-file coordinator producer (LockedRunner for a
// file's canonical path): nothing in the app creates it either. Kind 3 marks a library step closed and done (StepTransition,
// no app class): nothing creates it.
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
            case 3: {
                StepTransition step = (StepTransition) object;
                step.getClass();
                // Both flags are set and nothing is cleared, so applying this twice gives the same
                // result.
                step.closed = true;
                step.done = true;
                return o66.a;
            }
            case 16: {
                File file = (File) object;
                file.getClass();
                String absolutePath;
                try {
                    // The canonical path makes different spellings of the same file give the same
                    // path string.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // Rethrows the IOException unchecked, so l keeps its signature.
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                return new LockedRunner(absolutePath);
            }
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. Because the cast is unchecked after erasure, the checked
        // exception escapes as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
