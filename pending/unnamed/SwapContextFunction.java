/*
 * One-argument callable chosen by type. Type 0 treats the argument as a draw scope and first as a
 * target scope, copies four values and the W field from the argument's G() into the target's, runs
 * the block in second against the target, and puts the target's own values back. Any other type
 * calls h on the argument with first, offsets 0 and 0, and the i0 field of second.
 */
package unnamed;

public final class SwapContextFunction extends m53 implements ef2 {
    public final byte type;
    public final Object first;
    public final Object second;

    public SwapContextFunction(Object obj, Object obj2, byte b) {
        super(1);
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object l(Object obj) {
        byte b = this.type;
        o66 unit = o66.a;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (b) {
            case 0:
                // Draws the block into the target scope using this scope's drawing state, then restores it.
                xo1 drawScope = (xo1) obj;
                xo1 targetScope = (xo1) obj2;
                gi1 density = drawScope.G().A();
                x53 layoutDirection = drawScope.G().C();
                uj0 canvas = drawScope.G().x();
                long size = drawScope.G().E();
                uk2 layer = (uk2) drawScope.G().W;
                xe1 block = (xe1) obj3;
                // The target's own values are read before any are overwritten, so the finally
                // block can put them back even when the block throws.
                gi1 previousDensity = targetScope.G().A();
                x53 previousLayoutDirection = targetScope.G().C();
                uj0 previousCanvas = targetScope.G().x();
                long previousSize = targetScope.G().E();
                uk2 previousLayer = (uk2) targetScope.G().W;
                yp context = targetScope.G();
                context.U(density);
                context.V(layoutDirection);
                context.T(canvas);
                context.W(size);
                context.W = layer;
                // l() is paired with i() in finally, so the pair stays balanced even if the block
                // throws.
                canvas.l();
                try {
                    block.l(targetScope);
                    return unit;
                } finally {
                    canvas.i();
                    yp restored = targetScope.G();
                    restored.U(previousDensity);
                    restored.V(previousLayoutDirection);
                    restored.T(previousCanvas);
                    restored.W(previousSize);
                    restored.W = previousLayer;
                }
            default:
                lc4 placementScope = (lc4) obj;
                ok6 node = (ok6) obj3;
                placementScope.h((mc4) obj2, 0, 0, node.i0);
                return unit;
        }
    }
}
