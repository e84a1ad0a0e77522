package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines.Job under the name the files use; onCompletion is invokeOnCompletion, and
 * getCompleted reads a Deferred's value.
 */
public interface Job extends kotlinx.coroutines.Job {

    default DisposableHandle onCompletion(Function1 handler) {
        return invokeOnCompletion(handler);
    }

    default Object getCompleted() {
        return ((Deferred) this).getCompleted();
    }
}
