/*
 * Wraps a TaskDispatcher as a coroutine context element identified by one static key shared by all
 * instances. fold applies the operation to the initial value and this element. Lookup, removal and
 * combination are delegated to Combiner with this element as the receiver.
 */
package unnamed;

public final class DispatcherElement implements CoroutineContextElement
{
    /**
     * Created once in the static initializer, so getKey returns the same key object for every
     * instance.
     */
    public static final TaggedKey KEY;
    public final TaskDispatcher dispatcher;
    
    static {
        KEY = new TaggedKey((byte)19);
    }
    
    public DispatcherElement(final TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final Object fold(final Callback2 operation, final Object initial) {
        return operation.invoke(initial, this);
    }
    
    @Override
    public final ContextElement minusKey(final ContextKey contextKey) {
        return Combiner.minusKey(this, contextKey);
    }
    
    @Override
    public final CoroutineContextElement get(final ContextKey contextKey) {
        return Combiner.get(this, contextKey);
    }
    
    @Override
    public final ContextElement plus(final ContextElement contextElement) {
        return Combiner.plus(this, contextElement);
    }
    
    @Override
    public final ContextKey getKey() {
        return DispatcherElement.KEY;
    }
}
