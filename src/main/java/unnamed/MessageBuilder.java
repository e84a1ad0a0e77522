package unnamed;

import java.util.Objects;

/** The hashing and string-building steps that Kotlin compiles inline. The hash steps add the value's hash to the running result and multiply by the factor, as a data class's hashCode does field by field. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int hashObject(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String join2(String a, Object b) {
        return a + b;
    }

    public static String join4(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** The text followed by the number. */
    public static String concat(long value, String text) {
        return text + value;
    }

    /** first, id, second, value. */
    public static StringBuilder builderOf(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        return sb.append(id).append(second).append(value);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /** A content slot composed, then its node ended (Concatenator.renderSlot). */
    public static void emitContent(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        Concatenator.renderSlot(changed, content, composer, isNode);
    }
}
