package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The real main-thread dispatchers (kotlinx-coroutines-android on the main looper): main.immediate
 * runs at once when already on the main thread.
 */
public final class DispatcherSet {
    public static final DispatcherSet main = new DispatcherSet(Dispatchers.getMain());
    /** The real Dispatchers.Default. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    public final MainCoroutineDispatcher immediate;

    private DispatcherSet(MainCoroutineDispatcher dispatcher) {
        this.immediate = dispatcher.getImmediate();
    }
}
