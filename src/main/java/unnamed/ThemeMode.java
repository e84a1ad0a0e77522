package unnamed;

/** ThemeChoice's companion: finds the choice a stored appearance value names. */
public final class ThemeMode {

    /** The choice whose key is value; a missing or unknown value follows the system. */
    public static ThemeChoice fromValue(String value) {
        for (ThemeChoice choice : ThemeChoice.values()) {
            if (choice.key.equals(value)) {
                return choice;
            }
        }
        return ThemeChoice.SYSTEM;
    }
}
