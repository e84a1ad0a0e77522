package unnamed;

import java.util.List;

/** The app's languages and the English count-and-noun phrase the reminder texts use. */
public final class Localization {
    public static final List LANGUAGES = LanguageOptions.LANGUAGES;

    private Localization() {
    }

    /** "1 week", "3 weeks". */
    public static String plural(int count, String one, String many) {
        return count + " " + (count == 1 ? one : many);
    }
}
