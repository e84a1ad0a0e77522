/*
 * Base class for coroutine dispatchers, registered in a context under the interceptor key. withKey
 * and findAncestor do key lookup and removal: a DispatcherKey matches when it or its topKey is
 * this element's key and its castFunction returns non-null for this. dispatch goes to the default
 * dispatcher unless overridden, and limitedParallelism wraps this in a BoundedDispatcher.
 */
package unnamed;

public abstract class TaskDispatcher extends AbstractKeyedElement implements CoroutineContextElement {

    public static final DispatcherKey Key = new DispatcherKey(ContextKeys.INTERCEPTOR_KEY, new ToolSchemaMapperCopies((byte)3));

    public TaskDispatcher() {
        super(ContextKeys.INTERCEPTOR_KEY);
    }

    @Override
    public CoroutineContextElement withKey(ContextKey contextKey) {
        if (contextKey instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) contextKey;
            ContextKey ownKey = this.key;
            // A DispatcherKey from an unrelated key hierarchy gives null.
            if (ownKey != dispatcherKey && dispatcherKey.topKey != ownKey) {
                return null;
            }
            // Even with a matching key, a null from castFunction falls through to null.
            CoroutineContextElement element = (CoroutineContextElement) dispatcherKey.castFunction.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (ContextKeys.INTERCEPTOR_KEY == contextKey) {
            return this;
        }
        return null;
    }

    @Override
    public ContextElement findAncestor(ContextKey contextKey) {
        // The result is the reverse of withKey: a match returns EmptyContext, so the element drops
        // out, and a non-match returns this unchanged.
        if (contextKey instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) contextKey;
            ContextKey ownKey = this.key;
            if (ownKey != dispatcherKey && dispatcherKey.topKey != ownKey) {
                return this;
            }
            if (dispatcherKey.castFunction.invoke(this) == null) {
                return this;
            }
        } else if (ContextKeys.INTERCEPTOR_KEY != contextKey) {
            return this;
        }
        return EmptyContext.INSTANCE;
    }

    public void dispatch(ContextElement context, Runnable block) {
        DefaultDispatchers.DEFAULT.dispatch(context, block);
    }

    public void dispatchYield(ContextElement context, Runnable block) {
        YieldSupport.dispatchYieldInternal(this, context, block);
    }

    public boolean isDispatchNeeded(ContextElement context) {
        // Every dispatcher asks to be dispatched except UnconfinedDispatcher.
        return !(this instanceof UnconfinedDispatcher);
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        // The count is validated before the BoundedDispatcher is built around this dispatcher.
        ComposerSetters.checkParallelism(parallelism);
        return new BoundedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        // Prints the simple class name, '@', then the identity hex of this object.
        return this.getClass().getSimpleName() + '@' + CompositingStrategyNames.identityHex(this);
    }
}
