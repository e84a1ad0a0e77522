/*
 * Lets a library CoroutineContext stand where the files expect a ContextElement. Every operation
 * forwards to the wrapped context. Operations that return a ContextElement rewrap their result
 * through of, so chained calls stay in this type. Equality and hashing use the wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context of the real library seen as the files' ContextElement: every operation is the wrapped
 * context's own.
 */
public class ContextAdapter implements ContextElement {
    public final CoroutineContext context;

    protected ContextAdapter(CoroutineContext context) {
        this.context = context;
    }

    /** context itself when it is a ContextElement, else the context seen as one. */
    public static ContextElement of(CoroutineContext context) {
        // Returns a context that is already a ContextElement as it is, so it is never wrapped
        // twice.
        return context instanceof ContextElement ? (ContextElement) context : new ContextAdapter(context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public ContextElement plus(ContextElement other) {
        return of(context.plus(other));
    }

    @Override
    public CoroutineContextElement get(ContextKey key) {
        // The cast throws ClassCastException if the element found is not a
        // CoroutineContextElement.
        return (CoroutineContextElement) context.get(key);
    }

    @Override
    public Object fold(SuspendFunction2 operation, Object initial) {
        // This overload takes its arguments in the order operation, initial, and passes them to
        // the library in its own order, initial first.
        return context.fold(initial, operation);
    }

    @Override
    public ContextElement minusKey(ContextKey key) {
        return of(context.minusKey(key));
    }

    @Override
    public boolean equals(Object other) {
        // Another adapter is unwrapped before comparing, so two adapters over equal contexts are
        // equal.
        return other instanceof ContextAdapter ? context.equals(((ContextAdapter) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
