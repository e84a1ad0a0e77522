/*
 * Layout modifier node that records its attach state on a shared owner and measures by asking a
 * supplied function for a size, keeping the last good result. Attaching marks the owner Attached
 * and points it at this node; detaching marks it Detached and clears that link. Measuring returns
 * the cached size while detached or when the function yields null.
 */
package unnamed;

public final class DetachableElement extends ModifierNodeBase implements ExtendedBase, LayoutMeasurer {
    public BatchState cachedSize = BatchState.EMPTY;
    public UnaryFunction header;
    public UnaryFunction footer;
    public UnaryFunction stateSource;
    public ResultHolder2 owner;
    public ErrorLogger navigator;
    public final Ref lazyNode = CacheHolder.createWrapper(new RemoteHandler(this, (byte) 15));

    public DetachableElement(ResultHolder2 owner, UnaryFunction header, UnaryFunction footer, UnaryFunction stateSource) {
        this.owner = owner;
        this.header = header;
        this.footer = footer;
        this.stateSource = stateSource;
    }

    @Override
    public final ActionList getSpecs() {
        return (ActionList) lazyNode.getValue();
    }

    @Override
    public final void onAttach() {
        owner.state = Origin.Attached;
        owner.node = this;
    }

    @Override
    public final void onDetach() {
        owner.state = Origin.Detached;
        owner.node = null;
    }

    @Override
    public final long measureIntrinsicSize(CoordinateSpace space) {
        // Intrinsic size is the packed form of the same result measureLayout returns, so it reads
        // and updates the same cache.
        return measureLayout(space).packed();
    }

    @Override
    public final BatchState measureLayout(CoordinateSpace space) {
        if (!isAttached) {
            return cachedSize;
        }

        BatchState newSize = (BatchState) stateSource.invoke(space);

        if (newSize == null) {
            return cachedSize;
        }

        cachedSize = newSize;

        return newSize;
    }
}
