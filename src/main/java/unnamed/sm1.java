package unnamed;

/** A length in dp (the real Dp) under its short name: U its value; a compares two (the real Dp.compareTo). */
public final class sm1 {
    public final float U;

    public sm1(float value) {
        this.U = value;
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }
}
