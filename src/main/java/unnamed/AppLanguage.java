package unnamed;

/**
 * The app's language choice: Chinese, English, or the system's. Z are its entries; current() and
 * getCurrentLanguage() give the language code in force (LocaleProvider).
 */
public enum AppLanguage {
    // AppUiUtils.getLanguageLabel labels ordinal 0 the system's, 1 Chinese, 2 English.
    SYSTEM,
    ZH,
    EN;

    public static final EnumEntryList<AppLanguage> Z = new EnumEntryList<>(values());

    public static String current() {
        return LocaleProvider.current();
    }

    public static String getCurrentLanguage() {
        return LocaleProvider.current();
    }
}
