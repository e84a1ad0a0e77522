package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The real main-thread dispatchers (kotlinx-coroutines-android on the main looper): main.immediate
 * runs at once when already on the main thread.
 */
public final class DispatcherSet {
    public static final DispatcherSet main = new DispatcherSet(Dispatchers.getMain());

    public final MainCoroutineDispatcher immediate;

    private DispatcherSet(MainCoroutineDispatcher dispatcher) {
        this.immediate = dispatcher.getImmediate();
    }
}
