/*
 * Keeps titleSubtitle's four arguments so h can call it again with whatever composer it is given.
 */
package unnamed;

/** Runs DateTimeComposables.titleSubtitle again with its arguments (its restart lambda). */
public final class TitleSubtitleRestart implements sf2 {
    public final String title;
    public final String subtitle;
    public final float value;
    public final int changed;

    public TitleSubtitleRestart(String title, String subtitle, float value, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // The stored changed value goes to uy1.U with its lowest bit set, not as captured.
        DateTimeComposables.titleSubtitle(title, subtitle, value, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
