package unnamed;

/** The data-class hashCode steps that Kotlin compiles inline, under the names the files call; they are HashUtils' and Concatenator's steps. */
public final class HashSupport {

    private HashSupport() {
    }

    public static int c(int result, int factor, Object value) {
        return HashUtils.hashString(result, factor, value);
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return Concatenator.hashBoolean(result, factor, value);
    }
}
