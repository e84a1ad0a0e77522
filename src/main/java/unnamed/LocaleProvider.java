package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's current language, as a language code ("zh", "en"). An explicit locale tag in localeTag
 * comes first; otherwise factory answers, which the Application installs, and fallback until it
 * has. The files ask for it under several names.
 */
public final class LocaleProvider {
    public static final AtomicReference<String> localeTag = new AtomicReference<>();
    public static volatile Function0 factory;
    public static volatile Function0 fallback;

    private LocaleProvider() {
    }

    public static String current() {
        String tag = localeTag.get();
        if (tag != null) {
            return Locale.forLanguageTag(tag).getLanguage();
        }
        Function0 source = factory != null ? factory : fallback;
        return (String) source.invoke();
    }

    public static String currentLanguage() {
        return current();
    }

    public static String language() {
        return current();
    }

    public static String getLanguage() {
        return current();
    }

    public static String getLocale() {
        return current();
    }

    public static String currentLocale() {
        return current();
    }

    public static String languageTag() {
        return current();
    }

    public static String a() {
        return current();
    }
}
