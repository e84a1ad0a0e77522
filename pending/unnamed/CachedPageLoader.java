/*
 * Measures the child, then asks anchorsFactory for an anchor set and target value based on the
 * measured size and constraints, and pushes them into the shared Dimension state before laying out
 * at the child's own size. New anchors are always published. The offset snaps to the target only
 * when the state's lock is free; otherwise the target is kept as a pending drag target.
 */
package unnamed;

public final class CachedPageLoader extends ModifierNode implements MeasureModifier {
    public SuspendFunction2 anchorsFactory;
    public Orientation2 orientation;
    public Dimension state;
    public boolean measuredInLookahead;

    @Override
    public final void onDetach() {
        // Clearing the flag makes the first lookahead pass after reattaching compute anchors
        // again.
        this.measuredInLookahead = false;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, Measurer2 measurable, long constraints) {
        Placement placement = measurable.measure(constraints);
        // Non-lookahead passes always compute anchors, but lookahead passes only do so until one
        // has run.
        if (!scope.isLookingAhead() || !this.measuredInLookahead) {
            // width in the high 32 bits, height in the low 32 bits
            long size = ((long) placement.width << 32) | (placement.height & 4294967295L);
            // For a 300 by 200 placement, size is (300 << 32) | 200. The mask stops a negative
            // height from sign-extending over the width bits.
            Pair pair = (Pair) this.anchorsFactory.invoke(new SizeValue(size), new ConstraintsValue(constraints));
            Dimension dimension = this.state;
            AnchorSet anchors = (AnchorSet) pair.first;
            Object target = pair.second;

            // Unchanged anchors skip both publishing and snapping.
            if (!LocaleOps.areEqual(dimension.currentAnchors(), anchors)) {
                ((MutableStateFlow) dimension.anchorsHolder).setValue(anchors);
                JobHandle jobHandle = ((LockHolder) dimension.lockHolder).lock;
                boolean locked = jobHandle.tryLock();
                // snap to the new target only when no drag holds the lock
                if (locked) {
                    try {
                        AnimatedValues animatedValues = (AnimatedValues) dimension.offsetAnimation;
                        float floatValue = dimension.currentAnchors().positionOf(target);
                        // NaN means the target has no position in the new anchors, so the offset
                        // and drag target stay as they are, but the current value is still set.
                        if (!Float.isNaN(floatValue)) {
                            AnimatedValues.setProgress(animatedValues, floatValue);
                            dimension.setDragTarget(null);
                        }
                        dimension.setCurrentValue(target);
                    } finally {
                        // Unlocking in finally keeps a failed snap from holding the lock, which
                        // would push every later measure into the drag-target branch.
                        jobHandle.unlock(null);
                    }
                }
                if (!locked) {
                    dimension.setDragTarget(target);
                }
            }
        }

        // Once set, the flag stays true until onDetach.
        this.measuredInLookahead = scope.isLookingAhead() || this.measuredInLookahead;
        int width = placement.width;
        int height = placement.height;
        LambdaDispatcherCopies lambdaDispatcher = new LambdaDispatcherCopies(scope, this, placement, (byte) 19);

        return scope.layout(width, height, EmptyMap.INSTANCE, lambdaDispatcher);
    }
}
