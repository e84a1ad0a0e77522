/*
 * Bridges the files' context-element interface to the library's CoroutineContext.Element. The
 * library overloads go to DefaultImpls, and each files-side overload runs through a named default
 * that ends in a library call, with context results wrapped by ContextAdapter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context element: kotlin.coroutines.CoroutineContext.Element, whose lookups are the real ones.
 * The files name its operations plus or mergeWith, get or withKey, fold or foldWith, minusKey or
 * findAncestor; an element overrides one of each pair and the other calls it.
 */
public interface CoroutineContextElement extends ContextElement, CoroutineContext.Element {

    /**
     * Narrowed to ContextKey so that an element's key is one of the files' keys, such as those in
     * ContextKeys.
     */
    @Override
    ContextKey getKey();

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when key equals getKey(), otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default ContextElement plus(ContextElement context) {
        return mergeWith(context);
    }

    default ContextElement mergeWith(ContextElement context) {
        // context must really be a CoroutineContext, or the cast throws; adding
        // EmptyCoroutineContext returns this element.
        return ContextAdapter.of(plus((CoroutineContext) context));
    }

    @Override
    default CoroutineContextElement get(ContextKey key) {
        return withKey(key);
    }

    default CoroutineContextElement withKey(ContextKey key) {
        // With the default get the result is this element or null, so the cast holds.
        return (CoroutineContextElement) get((CoroutineContext.Key) key);
    }

    @Override
    default Object fold(SuspendFunction2 operation, Object initial) {
        return foldWith(operation, initial);
    }

    default Object foldWith(SuspendFunction2 operation, Object initial) {
        // Swaps the arguments into the library's order.
        return fold(initial, operation);
    }

    @Override
    default ContextElement minusKey(ContextKey key) {
        return findAncestor(key);
    }

    default ContextElement findAncestor(ContextKey key) {
        // The default minusKey gives EmptyCoroutineContext for this element's key and the element
        // itself for any other key.
        return ContextAdapter.of(minusKey((CoroutineContext.Key) key));
    }
}
