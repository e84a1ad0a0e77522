package unnamed;

/** Float equality as Kotlin compares Float values (Float.compare). */
public final class FloatCompare {

    private FloatCompare() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
