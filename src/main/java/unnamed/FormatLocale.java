package unnamed;

import java.util.Locale;

/** The locale texts are formatted in: a() the default one. */
public final class FormatLocale {
    private FormatLocale() {
    }

    public static Locale a() {
        return Locale.getDefault();
    }
}
