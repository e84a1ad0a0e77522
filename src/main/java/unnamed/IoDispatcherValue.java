package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its short name: W is the IO dispatcher.
 */
public final class IoDispatcherValue {
    public static final CoroutineDispatcher W = Dispatchers.getIO();

    private IoDispatcherValue() {
    }
}
