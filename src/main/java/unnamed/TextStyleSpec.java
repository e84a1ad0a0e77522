package unnamed;

/**
 * A text style (the real androidx TextStyle, which is final, so the files' names for it hold one):
 * getTextStyle gives the real style. copy is TextStyle.copy with its default mask.
 */
public interface TextStyleSpec {
    androidx.compose.ui.text.TextStyle getTextStyle();

    /** The real style of a spec; null stays null. */
    static androidx.compose.ui.text.TextStyle real(TextStyleSpec style) {
        return style == null ? null : style.getTextStyle();
    }

    /** TextStyle.copy; the mask bits are 0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 12 decoration, 16 line height. */
    static Style2 copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                       long letterSpacing, long lineHeight, TextDecoration textDecoration, int defaults) {
        return new Style2(TextJoins.copy(style.getTextStyle(), color, fontSize, FontWeight.real(fontWeight),
                FontFamily.real(fontFamily), letterSpacing, lineHeight, TextDecoration.real(textDecoration), defaults));
    }
}
