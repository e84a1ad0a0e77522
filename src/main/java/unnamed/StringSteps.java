package unnamed;

import androidx.compose.runtime.Composer;

/** String building steps under their short names, and a string resource read inside its own replace group (l). */
public final class StringSteps {

    private StringSteps() {
    }

    /** prefix, value, suffix: i('`', "`", name) is `name`. */
    public static String i(char prefix, String suffix, String value) {
        return prefix + value + suffix;
    }

    public static String j(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    public static StringBuilder r(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    public static String o(String a, Object b) {
        return a + b;
    }

    public static String q(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** The string resource id read in a replace group of key, closed with isNode. */
    public static String l(Composer composer, int key, int id, Composer resources, boolean isNode) {
        ug2 group = ComposerAdapter.of(composer);
        group.a0(key);
        String text = vx1.a0(id, resources);
        group.p(isNode);
        return text;
    }
}
