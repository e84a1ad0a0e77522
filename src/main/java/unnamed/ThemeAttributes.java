package unnamed;

/** MainActivity's name for a system bar style. */
public final class ThemeAttributes extends zr5 {

    public ThemeAttributes(int lightScrim, int darkScrim, ef2 detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
