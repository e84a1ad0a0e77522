package unnamed;

// Copy of Compose animation's internal placement block of the enter/exit transition node (SharedElementTransition); nothing creates it, so it waits in pending/.

/**
 * Places the placeable at the holder offset plus the alignment offset plus the extra offset. Each
 * offset packs x into the high 32 bits and y into the low 32 bits.
 */
public final class OffsetPlacementLambda extends ArityLambda implements UnaryCallback {
    public final SharedElementTransition sharedElement;
    public final LazyHolder offsetHolder;
    public final long fromValue;
    public final long toValue;
    public final Placement placement;
    public final long offset;
    public final LayerBlock onResult;

    public OffsetPlacementLambda(SharedElementTransition transition, DerivedHolder holder, long unusedValue, long fromValue,
            long toValue, Placement placement, long offset, LayerBlock onResult) {
        super(1);
        this.sharedElement = transition;
        this.offsetHolder = holder;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.placement = placement;
        this.offset = offset;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object arg) {
        PlaceScope scope = (PlaceScope) arg;
        SharedElementTransition transition = this.sharedElement;
        OffsetTracker tracker = transition.offsetTracker;
        long alignedOffset = 0L;
        LazyHolder holder = this.offsetHolder;
        // Without a holder the base offset is zero.
        long holderOffset = holder != null ? ((TransformValue) holder.getValue()).packed : 0L;
        tracker.isEnabled();
        tracker.isEnabled();
        long baseOffset = TransformValue.add(holderOffset, 0L);
        if (tracker.isEnabled()) {
            tracker.lastOffset = baseOffset;
        }
        BoxAlignment alignment = transition.alignment;
        // Without an alignment the aligned offset stays zero; layout direction is always Ltr here.
        if (alignment != null) {
            long space = this.toValue;
            LayoutDir direction = LayoutDir.Ltr;
            alignedOffset = alignment.align(this.fromValue, space, direction);
        }
        long totalOffset = TransformValue.add(alignedOffset, baseOffset);
        // For example, a total of (3, 4) plus an extra of (1, -2) gives (4, 2). Each half wraps as
        // an int, with no carry into the other half.
        long extraOffset = this.offset;
        Placement placeable = this.placement;
        scope.register(placeable);
        // x and y are packed into the high and low 32 bits and added separately
        placeable.placeWithLayer(TransformValue.add((long) ((int) (totalOffset >> 32) + (int) (extraOffset >> 32)) << 32
                | (int) (totalOffset & 0xffffffffL) + (int) (extraOffset & 0xffffffffL) & 0xffffffffL,
                placeable.placementOffset), 0.0F, this.onResult);
        return Unit2.INSTANCE;
    }
}
