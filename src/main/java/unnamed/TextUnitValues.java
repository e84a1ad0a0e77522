package unnamed;

/** Text units as raw longs under a short name: J packs a value with its unit type, D an sp size. */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static long J(float value, long type) {
        return TextUnits.pack(value, type);
    }

    public static long D(int sp) {
        return TextUnits.pack(sp, 4294967296L);
    }
}
