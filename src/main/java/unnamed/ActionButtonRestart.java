/*
 * Keeps one DateTimeComposables.actionButton call's arguments so h can repeat that call on the
 * composer it is handed.
 */
package unnamed;

/** Runs DateTimeComposables.actionButton again with its arguments (its restart lambda). */
public final class ActionButtonRestart implements sf2 {
    public final boolean solid;
    public final String label;
    public final cf2 onClick;
    public final float height;
    public final int changed;

    public ActionButtonRestart(boolean solid, String label, cf2 onClick, float height, int changed) {
        this.solid = solid;
        this.label = label;
        this.onClick = onClick;
        this.height = height;
        this.changed = changed;
    }

    /**
     * changedArg is unused; the saved changed flags go in with their lowest bit set, whatever they
     * held.
     */
    @Override
    public Object h(Object composer, Object changedArg) {
        DateTimeComposables.actionButton(solid, label, onClick, height, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
