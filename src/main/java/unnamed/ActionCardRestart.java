/*
 * Keeps one DateTimeComposables.actionCard call's arguments so h can repeat that call on the
 * composer it is handed.
 */
package unnamed;

/** Runs DateTimeComposables.actionCard again with its arguments (its restart lambda). */
public final class ActionCardRestart implements sf2 {
    public final cf2 action;
    public final String title;
    public final qy0 header;
    public final int changed;
    public final int defaults;

    public ActionCardRestart(cf2 action, String title, qy0 header, int changed, int defaults) {
        this.action = action;
        this.title = title;
        this.header = header;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is unused; changed goes in with its lowest bit set, while defaults passes through
     * unchanged.
     */
    @Override
    public Object h(Object composer, Object changedArg) {
        DateTimeComposables.actionCard(action, title, header, (ug2) composer, uy1.U(changed | 1), defaults);
        return o66.a;
    }
}
