package unnamed;

/** MainActivity's name for a system bar style. */
public final class ThemeAttributes extends AutoSystemBarStyle {

    public ThemeAttributes(int lightScrim, int darkScrim, ef2 detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
