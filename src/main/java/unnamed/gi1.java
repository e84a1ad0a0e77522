package unnamed;

import androidx.compose.ui.unit.Density;

/** A density (the real Density) under its short name; of gives the one the composition provides as one; A0 turns pixels into dp, B dp into pixels. */
public interface gi1 extends Density {

    default float A0(int px) {
        return DateTimeParts.toDp(this, px);
    }

    /** dp in pixels. */
    default float B(float dp) {
        return DateTimeParts.toPx(this, dp);
    }

    static gi1 of(Object density) {
        if (density instanceof gi1) {
            return (gi1) density;
        }
        Density real = (Density) density;
        return new gi1() {
            @Override
            public float getDensity() {
                return real.getDensity();
            }

            @Override
            public float getFontScale() {
                return real.getFontScale();
            }
        };
    }
}
