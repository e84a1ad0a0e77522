package unnamed;

/** ThemeChoice's companion (ThemeMode) under the settings section's name. */
public final class ThemeChoiceCompanion {
    private ThemeChoiceCompanion() {
    }

    public static ThemeChoice fromKey(String key) {
        return ThemeMode.fromValue(key);
    }
}
