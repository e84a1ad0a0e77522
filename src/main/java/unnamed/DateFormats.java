package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class DateFormats {
    public static final List monthAbbreviations = StatementInserter.listOf(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
    public static final List weekdayNamesZh = StatementInserter.listOf(new String[]{"\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d", "\u5468\u65e5"});
    public static final List weekdayAbbreviations = StatementInserter.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
    public static final List monthNames = StatementInserter.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});
    /** The month abbreviations under the name the document cards read. */
    public static final List a = monthAbbreviations;
    /** The list the chat item (ChatMessageComposable) reads under this name, only to load this class before it localises a stopped reply. */
    public static final List TAGS = monthAbbreviations;

    /**
     * English gives the abbreviated month and day; other languages give numbers only, e.g. 3/7.
     */
    public static String formatMonthDay(int n, int n2) {
        String language = LocaleProvider.language();
        if (language.equals("en")) {
            return DateFormats.formatMonthDayLocalized(n, n2, language);
        }
        return n + "/" + n2;
    }

    public static String formatCount(long l, String string2, String string3) {
        // Any count other than exactly 1, including 0 and negatives, takes the plural: 0 gives "0
        // days".
        String string4 = (l != 1L ? 1 : 0) != 0 ? string3 : string2;
        return l + " " + string4;
    }

    /** formatCount under the name the daily notices call. */
    public static String plural(long count, String one, String other) {
        return formatCount(count, one, other);
    }

    /** A date as formatDate writes it, under the name the goal card (GoalItemContent) calls. */
    public static String format(LocalDate localDate) {
        return formatDate(localDate);
    }

    public static String formatDate(LocalDate localDate) {
        String language = LocaleProvider.language();
        if (language.equals("en")) {
            return new StringBuilder(DateFormats.formatMonthDayLocalized(localDate.getMonthValue(), localDate.getDayOfMonth(), language)).append(", ").append(localDate.getYear()).toString();
        }
        // Other languages get the ISO form yyyy-MM-dd from LocalDate.toString.
        String string2 = localDate.toString();
        return string2;
    }

    public static String formatMonthDayLocalized(int n, int n2, String string2) {
        // Only the exact code "en" picks English; every other language takes the numeric form.
        boolean bl = string2.equals("en");
        // Months arrive 1-based, so 1 maps to index 0 ("Jan").
        int n3 = n - 1;
        if (bl) {
            // Falls back to the month number when it is out of range
            String string4 = n3 >= 0 && n3 < monthAbbreviations.size() ? (String)monthAbbreviations.get(n3) : String.valueOf(n);
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(string4).append(" ").append(n2).toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(n).append("\u6708").append(n2).append("\u65e5").toString();
    }

    /** A date's month and day in language (formatMonthDayLocalized), as the chat card row calls it. */
    public static String format(String language, LocalDate date) {
        return DateFormats.formatMonthDayLocalized(date.getMonthValue(), date.getDayOfMonth(), language);
    }

    public static String formatMonthDayCurrent(int n, int n2) {
        return DateFormats.formatMonthDayLocalized(n, n2, LocaleProvider.language());
    }

    public static String noExpiryLabel() {
        if (LocaleProvider.language().equals("en")) {
            return "No expiry";
        }
        return "\u957f\u671f";
    }

    /** noExpiryLabel under the name the document cards call (a status without a value). */
    public static String f() {
        return noExpiryLabel();
    }

    public static String dayOfWeekName(String string2, LocalDate localDate) {
        // Any language other than "en" uses weekdayNamesZh.
        List list = string2.equals("en") ? weekdayAbbreviations : weekdayNamesZh;
        // getValue runs 1 for Monday to 7 for Sunday, so index 0..6 matches lists that start on
        // Monday.
        int n = localDate.getDayOfWeek().getValue() - 1;
        return (String)list.get(n);
    }
}
