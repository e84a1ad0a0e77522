package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The date rows' date format (ISO, yyyy-MM-dd, the form the app writes dates in): FORMATTER the formatter, format(date) a date in it. */
public final class IsoDateFormat {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    private IsoDateFormat() {
    }

    public static String format(LocalDate date) {
        return date.format(FORMATTER);
    }
}
