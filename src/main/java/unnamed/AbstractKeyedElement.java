/*
 * Base for a context element identified by a fixed key. Combining, key lookup and key removal are
 * handed to AssetLookup helpers, while a fold visits only this element.
 */
package unnamed;

public abstract class AbstractKeyedElement implements CoroutineContextElement {
    public final ContextKey key;

    public AbstractKeyedElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextElement mergeWith(ContextElement that) {
        return AssetLookup.combine(this, that);
    }

    @Override
    public CoroutineContextElement withKey(ContextKey key) {
        return AssetLookup.getElement(this, key);
    }

    /**
     * A single element folds in one step: operation is applied to initial and this.
     */
    @Override
    public final Object foldWith(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement findAncestor(ContextKey key) {
        return AssetLookup.removeKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }
}
