/*
 * Answers the app's current language code from LocaleProvider, under two interchangeable static
 * names.
 */
package unnamed;

/** The app's current language (LocaleProvider). */
public final class AppLocale {
    private AppLocale() {
    }

    public static String currentLanguage() {
        return LocaleProvider.current();
    }

    public static String current() {
        // Delegates to currentLanguage, so both methods always return the same code.
        return currentLanguage();
    }
}
