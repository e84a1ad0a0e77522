package unnamed;

import java.util.Locale;

/** The locale chosen for this app, or null while the app follows the system's. */
public final class ResolvedLocale {
    public final Locale locale;

    public ResolvedLocale(Locale locale) {
        this.locale = locale;
    }
}
