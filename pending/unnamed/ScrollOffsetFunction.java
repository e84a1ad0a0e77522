/*
 * Places the given Bounds for a Placement, shifted back by amount along one axis, and returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class ScrollOffsetFunction implements Function1 {
    public final byte direction;
    public final Placement scrollState;
    public final int amount;

    public ScrollOffsetFunction(Placement placement, int amount, byte axis) {
        this.direction = axis;
        this.scrollState = placement;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        byte axis = this.direction;
        Unit2 unit = Unit2.INSTANCE;
        int amt = this.amount;
        Placement scrollState = this.scrollState;
        Bounds bounds = (Bounds) obj;

        // Any nonzero axis shifts horizontally and zero shifts vertically; with amount 40 and axis
        // 1 the call is place(bounds, scrollState, -40, 0).
        if (axis != 0) {
            Bounds.place(bounds, scrollState, -amt, 0);
        } else {
            Bounds.place(bounds, scrollState, 0, -amt);
        }

        return unit;
    }
}
