package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text units as their raw longs (the real TextUnit's packed value). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(float value) {
        return TextUnitKt.getEm(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** A unit of this value and type (sp 1L << 32, em 2L << 32). */
    public static long pack(float value, long type) {
        return TextJoins.pack(value, type);
    }
}
