/*
 * Layout modifier node that turns a measured size into dial state and hands pointer handling to
 * two child nodes. The constructor builds both pointer input nodes around SizeAnimationHandler,
 * with tags 1 and then 0, and delegates to each. measure and reset forward to both nodes in that
 * same start-then-end order. updateSize stores the unpacked size in constraints and writes the
 * width, converted to dp, into the size holder's animated angle.
 */
package unnamed;

public final class SizeAnimationNode extends DelegatingNode implements LayoutModifierNode, ExtendedBase, LayoutAwareNode {
    public float startValue;
    public float endValue;
    public final StateHolder constraints;
    public final PointerInputNode startNode;
    public final PointerInputNode endNode;
    public ClockDialState sizeHolder;
    public boolean animate;
    public int alignment;
    public Shape shape;

    public SizeAnimationNode(ClockDialState initialSize, boolean animate, int alignment, Shape shape) {
        this.sizeHolder = initialSize;
        this.animate = animate;
        this.alignment = alignment;
        this.shape = shape;
        this.constraints = AppUiUtils.createStateHolder(new TransformValue(0L));
        PointerInputNode startHandler = PointerInputModifiers.pointerInput(new SizeAnimationHandler(this, (byte)1));
        this.delegate(startHandler);
        this.startNode = startHandler;
        PointerInputNode endHandler = PointerInputModifiers.pointerInput(new SizeAnimationHandler(this, (byte)0));
        this.delegate(endHandler);
        this.endNode = endHandler;
    }

    @Override
    public final void measure(EmptyPointerState state, MeasureInput measurable, long constraints) {
        this.startNode.measure(state, measurable, constraints);
        this.endNode.measure(state, measurable, constraints);
    }

    public final float getSizeInPx() {
        DensityScope density = LocaleResolver.requireNode(this).density;
        // Scales BASE, in px, by the ratio of the current angle to REFERENCE, both in dp. For
        // example, a current angle of half the reference yields half of BASE in px.
        return density.toPx(DialSizes.BASE) * density.toDp(this.sizeHolder.getCurrentAngle()) / density.toDp(DialAngles.REFERENCE);
    }

    @Override
    public final void updateSize(long size) {
        long unpacked = LongPacker.unpackSize(size);
        this.constraints.setValue(new TransformValue(unpacked));
        ClockDialState holder = this.sizeHolder;
        // The upper 32 bits of the packed size hold the width.
        float width = LocaleResolver.requireNode(this).density.pixelsToDp((int) (size >> 32));
        holder.animatedAngle.setValue(new DpValue(width));
    }

    @Override
    public final void reset() {
        this.startNode.reset();
        this.endNode.reset();
    }
}
