package unnamed;

/**
 * A text style: holds the real androidx TextStyle and compares as it does. The long constructor
 * makes one from a colour, a size, a weight, a letter spacing and a line height (colours and text
 * units as raw longs) with the TextStyle constructor's default mask: bit 0 leaves the colour, 1
 * the size, 2 the weight, 7 the letter spacing, 16 the line height. textAlign 0 is unspecified.
 */
public final class Style2 implements TextStyle, hy5, TextAppearance, TextStyle2, TextStyling, TypographyStyle {
    public final androidx.compose.ui.text.TextStyle style;
    /** Its span part (the real TextStyle.toSpanStyle). */
    public final SpanStyle spanStyle;

    public Style2(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
        this.spanStyle = new SpanStyle(style.toSpanStyle());
    }

    public Style2(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(TextJoins.style(color, fontSize, FontWeight.real(fontWeight), letterSpacing, textAlign, lineHeight, defaults));
    }

    @Override
    public androidx.compose.ui.text.TextStyle getTextStyle() {
        return style;
    }

    public static Style2 copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                              long letterSpacing, long lineHeight, TextDecoration textDecoration, int defaults) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, defaults);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Style2 && ((Style2) other).style.equals(style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.toString();
    }
}
