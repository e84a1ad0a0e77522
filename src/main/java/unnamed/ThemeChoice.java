package unnamed;

/**
 * The app's appearance setting. The order is fixed: the files read the ordinal as the night mode
 * (0 follows the system, 1 is light, 2 is dark). key is the value stored in the settings.
 */
public enum ThemeChoice {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public static final ThemeMode Companion = new ThemeMode();
    /** The entries in declaration order (Kotlin's EnumEntries). */
    public static final EntryList<ThemeChoice> ENTRIES = new EntryList<>(values());

    public final String key;

    ThemeChoice(String key) {
        this.key = key;
    }
}
