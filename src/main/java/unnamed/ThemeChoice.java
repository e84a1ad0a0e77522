package unnamed;

/**
 * The app's appearance setting. The order is fixed: the files read the ordinal as the night mode
 * (0 follows the system, 1 is light, 2 is dark). key is the value stored in the settings.
 */
public enum ThemeChoice {
    SYSTEM("system", 2131691355),
    LIGHT("light", 2131691356),
    DARK("dark", 2131691357);

    public static final ThemeMode Companion = new ThemeMode();
    /** The entries in declaration order (Kotlin's EnumEntries). */
    public static final EntryList<ThemeChoice> ENTRIES = new EntryList<>(values());

    public final String key;
    /** The choice's label string in the appearance picker (LanguageRegionSection). */
    public final int labelRes;

    ThemeChoice(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
