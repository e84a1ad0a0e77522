/*
 * Layout node that measures its child with the incoming constraints, reports the child's measured
 * size unchanged, and places the child through a lambda given this node and the placement.
 */
package unnamed;

public final class ScaledSizeModifier extends ModifierNode implements LayoutModifier {
    public boolean clipToBounds;
    public float scaleX;
    public float scaleY;

    @Override
    public final boolean I0() {
        return false;
    }

    @Override
    public final MeasureResult e(MeasureScope measureScope, Measurer2 measurer2, long j) {
        Placement placement = measurer2.e(j);
        return measureScope.r0(placement.U, placement.V, EmptyMap.U, new SwitchLambdaCopies(this, placement, (byte) 11));
    }
}
