package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The real main-thread dispatcher (kotlinx-coroutines-android on the main looper).
 */
public final class ri3 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private ri3() {
    }
}
