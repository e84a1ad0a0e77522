package unnamed;

/** A font family: holds the real androidx FontFamily under the files' name. */
public final class FontFamily {
    public final androidx.compose.ui.text.font.FontFamily family;

    public FontFamily(androidx.compose.ui.text.font.FontFamily family) {
        this.family = family;
    }

    /** The real family; null stays null. */
    public static androidx.compose.ui.text.font.FontFamily real(FontFamily family) {
        return family == null ? null : family.family;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).family.equals(family);
    }

    @Override
    public int hashCode() {
        return family.hashCode();
    }
}
