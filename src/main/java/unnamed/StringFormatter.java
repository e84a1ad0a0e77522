package unnamed;

import com.google.common.base.Strings;

/** Guava's lenient %s formatting. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
