/*
 * Wraps a parent layer, or LayerGlobals.root when there is none, and forwards nearly every query
 * and mutation to it while keeping its own read and write observers. Observers are merged with the
 * parent's at construction and merged again whenever nested layers are taken. The forward flag
 * decides whether nested layers come straight from the parent or are wrapped once more. Several
 * setters and lifecycle hooks always throw.
 */
package unnamed;

// Copy of Compose runtime's internal snapshot TransparentObserverMutableSnapshot; no public API reaches it and nothing creates it, so it waits in pending/.

public final class DelegatingLayer
    extends LayerBase
{
    public final LayerBase delegate;
    public final boolean forward;
    public final boolean propagateCancel;
    public Function1 startConstraint;
    public Function1 endConstraint;
    public final long id;

    public DelegatingLayer(LayerBase paramParent, Function1 paramFunction1, Function1 paramFunction12, boolean paramForward, boolean paramPropagateCancel)
    {
        super(0L, IdSet.EMPTY, inheritedReadObserver(paramParent, paramFunction1, paramForward), inheritedWriteObserver(paramParent, paramFunction12));
        LayerState localState = LayerGlobals.state;
        delegate = paramParent;
        forward = paramForward;
        propagateCancel = paramPropagateCancel;
        startConstraint = baseReadObserver;
        endConstraint = baseWriteObserver;
        id = AppUtils.nextId();
    }

    /**
     * Uses the parent's inherited read observer, or the root's base one when the parent is null or
     * reports none, and merges the caller's observer into it, passing paramForward on to
     * mergeReadObservers.
     */
    private static Function1 inheritedReadObserver(LayerBase paramParent, Function1 paramFunction1, boolean paramForward)
    {
        Function1 localFunction1;
        if (paramParent == null || (localFunction1 = paramParent.getInheritedReadObserver()) == null)
        {
            localFunction1 = LayerGlobals.root.baseReadObserver;
        }
        return LayerGlobals.mergeReadObservers(paramFunction1, localFunction1, paramForward);
    }

    /**
     * Uses the same fallback as the read side, but takes the parent's write observer; this merge
     * has no forward flag.
     */
    private static Function1 inheritedWriteObserver(LayerBase paramParent, Function1 paramFunction12)
    {
        Function1 localFunction12;
        if (paramParent == null || (localFunction12 = paramParent.getWriteObserver()) == null)
        {
            localFunction12 = LayerGlobals.root.baseWriteObserver;
        }
        return LayerGlobals.mergeWriteObservers(paramFunction12, localFunction12);
    }

    /**
     * Ends in a throw whether or not the helper returns, because throw null follows the call;
     * onInitialized, onClosed, setInvalid and setId do the same.
     */
    @Override
    public final void recordModified(StateObjectSet paramStateObjectSet)
    {
        NodeSupport.throwUnsupported();
        throw null;
    }
    /**
     * Merges the caller's observers with this layer's. Without forward, the parent's nested layer
     * is taken with only the write observer and wrapped in a new DelegatingLayer that holds both
     * merged observers; its propagateCancel is true, so disposing the wrapper also disposes that
     * nested layer. With forward, the parent receives both merged observers and its layer is
     * returned unwrapped.
     */
    @Override
    public final LayerBase takeNested(Function1 paramFunction1, Function1 paramFunction12)
    {
        Function1 localFunction1 = LayerGlobals.mergeReadObservers(paramFunction1, startConstraint, true);
        Function1 localFunction12 = LayerGlobals.mergeWriteObservers(paramFunction12, endConstraint);
        LayerBase result;
        if (!forward) {
            result = new DelegatingLayer(delegateOrDefault().takeNested(null, localFunction12), localFunction1, localFunction12, false, true);
        } else {
            result = delegateOrDefault().takeNested(localFunction1, localFunction12);
        }
        return result;
    }

    public final LayerBase delegateOrDefault()
    {
        LayerBase localDelegate = delegate;
        return localDelegate != null ? localDelegate : LayerGlobals.root;
    }

    /**
     * The parent is disposed as well only when propagateCancel is set and a real delegate exists;
     * with a null delegate the root is left alone.
     */
    @Override
    public final void dispose()
    {
        disposed = true;
        if (propagateCancel)
        {
            LayerBase localDelegate = delegate;
            if (localDelegate != null) {
                localDelegate.dispose();
            }
        }
    }

    /**
     * Id, invalid set, change state, write count, formatter and modified set are all read from
     * delegateOrDefault.
     */
    @Override
    public final IdSet getInvalid()
    {
        return delegateOrDefault().getInvalid();
    }

    @Override
    public final Function1 getReadObserver()
    {
        return startConstraint;
    }

    @Override
    public final boolean hasChanges()
    {
        return delegateOrDefault().hasChanges();
    }

    @Override
    public final long getId()
    {
        return delegateOrDefault().getId();
    }

    @Override
    public final int getWriteCount()
    {
        return delegateOrDefault().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver()
    {
        return endConstraint;
    }

    @Override
    public final void onInitialized()
    {
        NodeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void onClosed()
    {
        NodeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyActivated()
    {
        delegateOrDefault().notifyActivated();
    }

    @Override
    public final void track(StateEntry paramStateEntry)
    {
        delegateOrDefault().track(paramStateEntry);
    }

    @Override
    public final void setInvalid(IdSet paramIdSet)
    {
        NodeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long paramLong)
    {
        NodeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int paramInt)
    {
        delegateOrDefault().setWriteCount(paramInt);
    }

    /**
     * Read-only counterpart of takeNested. Without forward, the parent's read-only layer is taken
     * with no observer and wrapped by wrapReadOnly with the merged observer. With forward, the
     * parent takes the merged observer itself.
     */
    @Override
    public final ReadOnlyLayer takeNestedReadOnly(Function1 paramFunction1)
    {
        Function1 localFunction1 = LayerGlobals.mergeReadObservers(paramFunction1, startConstraint, true);
        ReadOnlyLayer result;
        if (!forward) {
            result = LayerGlobals.wrapReadOnly(delegateOrDefault().takeNestedReadOnly(null), localFunction1, true);
        } else {
            result = delegateOrDefault().takeNestedReadOnly(localFunction1);
        }
        return result;
    }

    @Override
    public final TimeFormatter getFormatter()
    {
        return delegateOrDefault().getFormatter();
    }

    @Override
    public final StateObjectSet getModified()
    {
        return delegateOrDefault().getModified();
    }

    @Override
    public final Function1 getInheritedReadObserver()
    {
        return startConstraint;
    }
}
