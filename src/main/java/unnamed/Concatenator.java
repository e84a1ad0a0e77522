/*
 * Static helpers for three jobs: hash steps, string building, and a few forwarding calls. A hash
 * step returns (result + hash of value) * factor in int arithmetic, so overflow wraps as in any
 * Java hashCode. The boolean steps take result and factor first, while the int and Object steps
 * take the value first. The string helpers either return a String or return a StringBuilder that a
 * later appendFields or finish call keeps filling. The group-string and slot methods forward to
 * Strings.groupString and to renderSlot.
 */
package unnamed;

import java.util.Objects;

/**
 * The string building and data-class hashing steps that Kotlin compiles inline, under the names
 * the files call. A hash step adds the value's hash to the running result and multiplies by the
 * factor, as a data class's hashCode does field by field.
 */
public final class Concatenator {

    /**
     * Private so the class is never instantiated; all members are static.
     */
    private Concatenator() {
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false. Example: result 0, factor 31, value
     * true gives (0 + 1231) * 31 = 38161. The eight methods below compute the same thing.
     */
    public static int combineBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixHashBool(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int d(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mix(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixFlag(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashStep(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * The int value is added as it is. Example: value 5, result 10, factor 31 gives (10 + 5) * 31
     * = 465.
     */
    public static int mixInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int mixHash(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int combineHash(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int c(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    /**
     * mix is overloaded. When the third argument is a boolean, Java picks the boolean form and the
     * first argument is result. When it is an int, the first argument is the value.
     */
    public static int mix(int value, int result, int factor) {
        return (result + value) * factor;
    }

    /**
     * Objects.hashCode counts null as 0. Example: value null, result 7, factor 31 gives 217. The
     * value's own hashCode decides everything else, so lists hash by their contents.
     */
    public static int addHash(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combineList(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashList(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashObject(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * Java concatenation writes a null operand as "null" instead of failing. The same holds in
     * every helper below.
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The text followed by the number. */
    public static String concat(long value, String text) {
        // The arguments come in the reverse of the output order. Example: concat(5L, "id=") gives
        // "id=5".
        return text + value;
    }

    /**
     * Objects are turned into text with String.valueOf. Example: concat("a=", 1, ", b=", 2) gives
     * "a=1, b=2".
     */
    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String prefixed(String a, String b) {
        return a + b;
    }

    public static String plus(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    /**
     * Three-argument join. The two-argument and five-argument forms are chosen by argument count.
     */
    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concatWith(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String concatAll(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** first, a, middle, b, last. */
    public static String join(Object a, Object b, String first, String middle, String last) {
        // Example: join(1, 2, "[", "..", "]") gives "[1..2]". Only the text pieces must be
        // Strings.
        return first + a + middle + b + last;
    }

    /**
     * Example: joinRange(3, 7, "(", ", ", ")") gives "(3, 7)". The form j below computes the same
     * thing.
     */
    public static String joinRange(int a, int b, String first, String middle, String last) {
        return first + a + middle + b + last;
    }

    public static String j(int a, int b, String first, String middle, String last) {
        return first + a + middle + b + last;
    }

    /**
     * Gives the same text as joinRange but as a StringBuilder, so a caller can keep appending.
     */
    public static StringBuilder pairBuilder(int a, int b, String first, String middle, String last) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a).append(middle).append(b).append(last);
        return sb;
    }

    /** prefix, value, quote. */
    public static String wrap(char quote, String prefix, Object value) {
        // The quote goes only at the end, so prefix must already hold the opening quote. Example:
        // wrap('\'', "id='", 42) gives "id='42'".
        return prefix + value + quote;
    }

    public static String wrapQuoted(char quote, String prefix, Object value) {
        return prefix + value + quote;
    }

    /** first, id, second, value. */
    public static StringBuilder newBuilder(long id, String first, String second, Object value) {
        // The builder is left open for more appends. Example: newBuilder(9, "Item(id=", ", name=",
        // "x") holds "Item(id=9, name=x". The seven methods below build the same thing.
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder startBuilder(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder startWith(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder start(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder builderOf(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder begin(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder builder(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /** first, id, second, value. */
    public static StringBuilder joinId(long id, String first, String second, Object value) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(id).append(second).append(value);
        return sb;
    }

    /**
     * Appends label, value, label, value to the builder passed in and returns that same builder.
     * appendPair and appendPairs do the same.
     */
    public static StringBuilder appendFields(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        return sb.append(label1).append(value1).append(label2).append(value2);
    }

    public static StringBuilder appendPair(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        return sb.append(label1).append(value1).append(label2).append(value2);
    }

    public static StringBuilder appendPairs(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        return sb.append(label1).append(value1).append(label2).append(value2);
    }

    /**
     * Puts each value before its label, the opposite of appendFields. A is the same.
     */
    public static StringBuilder appendAll(StringBuilder sb, Object value1, String label1, Object value2, String label2) {
        return sb.append(value1).append(label1).append(value2).append(label2);
    }

    public static StringBuilder A(StringBuilder sb, Object value1, String label1, Object value2, String label2) {
        return sb.append(value1).append(label1).append(value2).append(label2);
    }

    /**
     * Ends a builder chain and returns the String. Example: a builder holding "P(a=1", then ",
     * b=", 2, ")" gives "P(a=1, b=2)". finishWith and joinWith do the same.
     */
    public static String finish(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String joinWith(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    /** Rethrows the Throwable unchecked, as Kotlin's throw does. */
    public static RuntimeException h(Object throwable) {
        // Never returns normally. The RuntimeException return type lets a caller write throw h(t)
        // so the compiler sees the path end. The type parameter is RuntimeException, so checked
        // exceptions pass javac's checks. An argument that is not a Throwable fails the cast with
        // ClassCastException, and a null argument makes the throw raise NullPointerException.
        return Concatenator.<RuntimeException>sneakyThrow((Throwable) throwable);
    }

    /**
     * The cast to E is erased at runtime, so t is thrown as it is, with its own type and stack
     * trace.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    /**
     * This overload of start is chosen when the first argument is a String. The other start takes
     * a long first and builds the builder here.
     */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return HashUtils.startBuilder(a, b, c, d, e);
    }

    /** The string resource id read inside a replace group of its own (Strings.groupString). */
    public static String stringInGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                       boolean unusedFlag) {
        // stringInGroup and the six methods below it pass every argument, including unused and
        // unusedFlag, unchanged to Strings.groupString. They all return the same String.
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String loadString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                    boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String resolveLabel(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                      boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    /** resolveLabel under the name the loan sheets and list items call. */
    public static String groupedString(androidx.compose.runtime.Composer composer, int key, int id,
            androidx.compose.runtime.Composer unused, boolean unusedFlag) {
        // Reaches Strings.groupString through resolveLabel, so it returns the same String as the
        // others.
        return resolveLabel(composer, key, id, unused, unusedFlag);
    }

    public static String formatLabel(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                     boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String groupString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                     boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String formatString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                      boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    public static String composableLambda(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer unused,
                                          boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }

    /** A content slot: content composed with its changed flags, then the node (true) or group (false) ended. */
    public static void renderSlot(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        // content is invoked first with the changed flags as given. p(isNode) is then called on
        // the adapter for the same composer, so the content's calls land before p's.
        ComposerAdapter.content(content).invoke(composer, changed);
        ComposerAdapter.of(composer).p(isNode);
    }

    public static void invokeContent(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        // invokeContent and overlayContent pass everything to renderSlot, so the order of calls
        // there holds for them too.
        renderSlot(changed, content, composer, isNode);
    }

    public static void overlayContent(int changed, Object content, androidx.compose.runtime.Composer composer, boolean isNode) {
        renderSlot(changed, content, composer, isNode);
    }
}
