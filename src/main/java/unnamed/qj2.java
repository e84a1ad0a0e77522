package unnamed;

/** String concatenations under a short name. */
public final class qj2 {
    private qj2() {
    }

    /** prefix followed by the value. */
    public static String g(String prefix, int value) {
        return prefix + value;
    }

    /** The value then suffix, appended to builder; the builder's text. */
    public static String f(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
