/*
 * Stateless static helpers: five float methods and one Object method fold a value into a running
 * hash, and the string methods concatenate or append values to a caller's StringBuilder and return
 * the text; none depends on another.
 */
package unnamed;

import java.util.Objects;

/** The hashing and string-building steps that Kotlin compiles inline. The hash steps add the value's hash to the running result and multiply by the factor, as a data class's hashCode does field by field. */
public final class FloatHashing {

    private FloatHashing() {
    }

    /**
     * Float.hashCode hashes the float's bits, so 0.0f and -0.0f differ while all NaNs match; e.g.
     * value 1.0f, result 0, factor 31 gives 1065353216 * 31, which overflows and wraps silently.
     */
    public static int a(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mix(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Objects.hashCode makes a null value count as 0, so a null field only multiplies the running
     * result.
     */
    public static int combine(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String join(String text, int value) {
        return text + value;
    }

    /** first, a, second, b. */
    public static String format(int a, int b, String first, String second) {
        // Joined in the order first, a, second, b; e.g. (3, 5, "x=", ", y=") gives "x=3, y=5".
        return first + a + second + b;
    }

    public static String finish(long value, String end, StringBuilder sb) {
        // Appends into sb itself, so the caller's builder still holds the text afterwards; the
        // other StringBuilder methods below do the same.
        return sb.append(value).append(end).toString();
    }

    public static String appendLong(long value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String joinTail(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // Any exception close throws reaches the caller unchanged.
        closeable.close();
    }
}
