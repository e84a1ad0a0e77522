/*
 * Captures toggleRow's arguments, including its changed and defaults values, so h can call it
 * again with the composer it receives.
 */
package unnamed;

/** Runs DateTimeComposables.toggleRow again with its arguments (its restart lambda). */
public final class ToggleRowRestart implements sf2 {
    public final String label;
    public final String help;
    public final boolean current;
    public final ef2 onChange;
    public final int changed;
    public final int defaults;

    public ToggleRowRestart(String label, String help, boolean current, ef2 onChange, int changed, int defaults) {
        this.label = label;
        this.help = help;
        this.current = current;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // Only changed gets its lowest bit set before going through uy1.U; defaults is passed on
        // exactly as stored.
        DateTimeComposables.toggleRow(label, help, current, onChange, (ug2) composer, uy1.U(changed | 1), defaults);
        return o66.a;
    }
}
