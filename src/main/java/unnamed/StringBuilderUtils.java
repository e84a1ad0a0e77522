package unnamed;

/** The string building that Kotlin compiles inline. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
