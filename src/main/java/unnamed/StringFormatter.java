package unnamed;

import com.google.common.base.Strings;

/** Guava's lenient %s formatting. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** The month's expense summary (summarizeMonth), as the care reminder calls it. */
    public static MonthSummary totalForMonth(java.util.List entries, java.time.YearMonth month) {
        return MonthSummariesKt.summarizeMonth(entries, month);
    }
}
