/*
 * A restart lambda that, when invoked with a composer, reruns DateTimeComposables.drawDivider with
 * its stored color, height and flags, then returns o66.a.
 */
package unnamed;

/** Runs DateTimeComposables.drawDivider again with its arguments (its restart lambda). */
public final class DividerRestart implements sf2 {
    public final long color;
    public final float height;
    public final int changed;
    public final int defaults;

    public DividerRestart(long color, float height, int changed, int defaults) {
        this.color = color;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // The stored changed value goes through uy1.U with bit 1 set (4 becomes 5), while defaults
        // is passed as stored.
        DateTimeComposables.drawDivider(color, height, (ug2) composer, uy1.U(changed | 1), defaults);
        return o66.a;
    }
}
