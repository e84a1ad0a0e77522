/*
 * Keeps one paletteText call's arguments and flags so h can repeat that call with the composer it
 * receives; h ignores its second argument.
 */
package unnamed;

/** Runs DateTimeComposables.paletteText again with its arguments (its restart lambda). */
public final class PaletteTextRestart implements sf2 {
    public final String key;
    public final int colorIndex;
    public final float fontSize;
    public final int changed;

    public PaletteTextRestart(String key, int colorIndex, float fontSize, int changed) {
        this.key = key;
        this.colorIndex = colorIndex;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit: 4 becomes 5, and 5 stays 5.
        DateTimeComposables.paletteText(key, colorIndex, fontSize, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
