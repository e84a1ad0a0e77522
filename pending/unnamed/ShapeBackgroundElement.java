/*
 * Modifier element for a background filled in a shape with a color and an optional brush; it
 * creates ShapeBackgroundNode instances and pushes its values into existing ones. Equality and
 * hashing cover color, brush and shape.
 */
package unnamed;

final class ShapeBackgroundElement extends ModifierNodeElement2 {
    public final long color;
    public final Path2 brush;
    public final Shape shape;

    /**
     * Bit 1 of defaultsMask swaps in Color3.Default and bit 2 forces a null brush; mask 3 ignores
     * both passed values, while mask 0 keeps them.
     */
    public ShapeBackgroundElement(long paramLong, Path2 paramBrush, Shape paramShape, int defaultsMask) {
        super();
        long resolvedColor = (defaultsMask & 1) != 0 ? Color3.Default : paramLong;
        Path2 resolvedBrush = (defaultsMask & 2) != 0 ? null : paramBrush;
        this.color = resolvedColor;
        this.brush = resolvedBrush;
        this.shape = paramShape;
    }
    /**
     * Colors are compared with ColorHelper.sameValue, and brush and shape with Objects2.areEqual;
     * any object that is not a ShapeBackgroundElement gives false.
     */
    @Override
    public final boolean equals(Object paramObject) {
        Object localObject2;
        if ((paramObject instanceof ShapeBackgroundElement)) {
            localObject2 = (ShapeBackgroundElement)paramObject;
        } else {
            localObject2 = null;
        }
        if (localObject2 != null)
        {
            if (!ColorHelper.sameValue(this.color, ((ShapeBackgroundElement)localObject2).color)) {
                return false;
            }
            if (!Objects2.areEqual(this.brush, ((ShapeBackgroundElement)localObject2).brush)) {
                return false;
            }
            if (!Objects2.areEqual(this.shape, ((ShapeBackgroundElement)localObject2).shape)) {
                return false;
            }
            return true;
        }
        return false;
    }
    /**
     * Builds a fresh node from this element's values, with alpha fixed at 1.
     */
    @Override
    public final ModifierNode g()
    {
        ShapeBackgroundNode node = new ShapeBackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0F;
        node.shape = this.shape;
        // Sentinel meaning no size has been cached yet
        node.lastSize = 9205357640488583168L;
        return node;
    }
    /**
     * Copies color, brush and alpha on every call but invalidates layout only when the shape
     * differs; markDirty runs in every case.
     */
    @Override
    public final void h(ModifierNode paramModifierNode)
    {
        ShapeBackgroundNode node = (ShapeBackgroundNode)paramModifierNode;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0F;
        if (!Objects2.areEqual(node.shape, this.shape))
        {
            node.shape = this.shape;
            AppUtilsCopies.invalidateLayout(node);
        }
        NodeSupport.markDirty(node);
    }
    /**
     * Takes the color hash times 31 plus the brush hash (0 for null), multiplies by 31 again and
     * feeds that to FloatHashing with alpha 1, then adds the shape hash; shape must be non-null
     * here.
     */
    @Override
    public final int hashCode()
    {
        int i = Color3.ZeroBits;
        int j = Long.hashCode(this.color) * 31;
        Path2 localPath2 = this.brush;
        int k;
        if (localPath2 != null) {
            k = localPath2.hashCode();
        } else {
            k = 0;
        }
        return this.shape.hashCode() + FloatHashing.hash(1.0F, (j + k) * 31, 31);
    }
}
