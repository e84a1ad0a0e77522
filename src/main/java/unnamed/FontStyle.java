package unnamed;

/** A font style (the real FontStyle value: 0 normal, 1 italic) under the files' name. */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    /** The real value, boxed as the real functions take it; null stays null. */
    public static Object real(FontStyle style) {
        return style == null ? null : TextJoins.boxFontStyle(style.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
