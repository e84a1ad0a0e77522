/*
 * Holds every argument of one sliderRow call so that h can run sliderRow again with the same
 * values; h uses its first argument as the composer and ignores its second.
 */
package unnamed;

import java.util.ArrayList;

/** Runs DateTimeComposables.sliderRow again with its arguments (its restart lambda). */
public final class SliderRowRestart implements sf2 {
    public final ArrayList values;
    public final kq3 modifier;
    public final Float start;
    public final Float end;
    public final long color;
    public final int changed;
    public final int defaults;

    public SliderRowRestart(ArrayList values, kq3 modifier, Float start, Float end, long color, int changed, int defaults) {
        this.values = values;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the stored flags before uy1.U takes them; defaults passes as
        // first given.
        DateTimeComposables.sliderRow(values, modifier, start, end, color, (ug2) composer, uy1.U(changed | 1), defaults);
        return o66.a;
    }
}
