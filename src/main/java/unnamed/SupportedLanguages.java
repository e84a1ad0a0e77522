package unnamed;

import java.util.List;

/** The languages the app ships (LanguageOptions.LANGUAGES), under the name PlatformRegistry reads. */
public final class SupportedLanguages {
    public static final List all = LanguageOptions.LANGUAGES;

    private SupportedLanguages() {
    }
}
