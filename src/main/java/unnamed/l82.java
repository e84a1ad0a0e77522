/*
 * Gives Flow's collect the short name a, passing the collector and continuation straight through
 * and returning its result unchanged.
 */
package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under its short name.
 */
public interface l82 extends Flow<Object> {
    /** collect. */
    default Object a(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect(collector, continuation);
    }
}
