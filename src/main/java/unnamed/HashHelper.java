package unnamed;

/** The data-class hashCode steps that Kotlin compiles inline, under the name the files call; they are HashUtils' and Concatenator's steps. */
public final class HashHelper {

    private HashHelper() {
    }

    public static int combine(int result, int factor, long value) {
        return HashUtils.hashLong(result, factor, value);
    }

    public static int combine(int value, int result, int factor) {
        return Concatenator.mixInt(value, result, factor);
    }
}
