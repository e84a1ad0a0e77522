/*
 * Wraps a coroutine dispatcher so that code can pass it around under the short name. Dispatching,
 * the dispatch-needed check and the string form all delegate to the wrapped dispatcher. The
 * wrapper keeps no state of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.CoroutineDispatcher under its short name: hands every block to the real
 * dispatcher it wraps.
 */
public class pg1 extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public pg1(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block runs wherever the wrapped dispatcher puts it; nothing is queued here.
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
