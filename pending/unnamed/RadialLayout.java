/*
 * A placement callback. When invoked with an lc4 scope, it places already measured mc4 items
 * through lc4.i and then returns o66.a. It places the origin first, then the satellites in list
 * order, then the centre. The origin and centre are optional and skipped when null.
 */
package unnamed;

import java.util.ArrayList;

// Places the origin item at the top left, the satellites evenly on a circle around the
// canvas centre (starting at the top) and the centre item in the middle.
public final class RadialLayout implements ef2
{

    public final mc4 centerItem;
    public final long canvasSize;
    public final float radius;
    public final float angleStep;
    public final mc4 originItem;
    public final ArrayList satellites;

    public RadialLayout(mc4 originItem, ArrayList satellites, mc4 centerItem, long canvasSize, float radius, float angleStep)
    {
        this.originItem = originItem;
        this.satellites = satellites;
        this.centerItem = centerItem;
        this.canvasSize = canvasSize;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object l(Object obj)
    {
        lc4 measureScope = (lc4) obj;
        int i;
        if(originItem != null)
        {
            lc4.i(measureScope, originItem, 0, 0);
        }
        int n = satellites.size();
        for(i = 0; i < n; i++)
        {
            mc4 satellite0 = (mc4) satellites.get(i);
            // x0 and y0 offset the canvas midpoint, taken from z21.h and z21.g, by half of the
            // satellite's U and V, so that the circle is traced around that offset point.
            int x0 = z21.h(canvasSize) / 2 - satellite0.U / 2;
            int y0 = z21.g(canvasSize) / 2 - satellite0.V / 2;
            // Subtracting π/2 starts the circle at the top. For i = 0 the angle is −π/2, cos is 0
            // and sin is −1, so the first satellite lands at (x0, y0 − radius). Each later
            // satellite advances by angleStep radians.
            double angle = angleStep * i - Math.PI / 2;
            double x1 = (double) radius * Math.cos(angle);
            double y1 = (double) radius * Math.sin(angle) + (double) y0;
            // AssetLookup.b0 turns the double coordinates into the ints that lc4.i takes.
            lc4.i(measureScope, satellite0, AssetLookup.b0(x1 + x0), AssetLookup.b0(y1));
        }
        if(centerItem != null)
        {
            // The centre item halves the leftover space on each axis. The space comes from z21.j
            // and z21.i rather than h and g, and integer division truncates odd leftovers.
            lc4.i(measureScope, centerItem, (z21.j(canvasSize) - centerItem.U) / 2, (z21.i(canvasSize) - centerItem.V) / 2);
        }
        return o66.a;
    }
}
