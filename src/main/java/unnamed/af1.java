package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The date rows' date format (ISO, yyyy-MM-dd, the form the app writes dates in): a the formatter, a(date) a date in it. */
public final class af1 {
    public static final DateTimeFormatter a = DateTimeFormatter.ISO_LOCAL_DATE;

    private af1() {
    }

    public static String a(LocalDate date) {
        return date.format(a);
    }
}
