package unnamed;

/**
 * The dark-mode test that MainActivity gives its system bar styles: kind 5 for the status bar and
 * 6 for the navigation bar, each answering with the theme it was built for, whatever the resources.
 */
public final class ThemeStyle implements ef2 {
    public final byte kind;
    public final boolean dark;

    public ThemeStyle(byte kind, boolean dark) {
        this.kind = kind;
        this.dark = dark;
    }

    @Override
    public final Object l(Object resources) {
        return Boolean.valueOf(this.dark);
    }
}
