package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its short name: W is the IO dispatcher.
 */
public final class fg1 {
    public static final CoroutineDispatcher W = Dispatchers.getIO();

    private fg1() {
    }
}
