package unnamed;

/** The data-class hash step (HashUtils) for a string field. */
public final class StringHashCodes {
    private StringHashCodes() {
    }

    public static int addString(int result, int factor, Object value) {
        return HashUtils.combine(result, factor, value);
    }
}
