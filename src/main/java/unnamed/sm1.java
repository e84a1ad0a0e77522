package unnamed;

/** Two dp lengths compared (the real Dp.compareTo: their values in order). */
public final class sm1 {
    private sm1() {
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }
}
