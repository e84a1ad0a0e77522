package unnamed;

/** Another name for the text style (TextStyleSpec, Style2); a is its copy (TextStyleSpec.copy). */
public interface hy5 extends TextStyleSpec {

    static Style2 a(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                    long lineHeight, TextDecoration textDecoration, int defaults) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration, defaults);
    }
}
