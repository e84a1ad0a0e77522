package unnamed;

/**
 * A font weight under its short name: X normal (the weight a missing one falls back to), then, in the
 * real weights' order, Y medium and Z semi-bold.
 */
public final class StandardFontWeight extends FontWeight {
    public static final StandardFontWeight X = new StandardFontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
    public static final StandardFontWeight Y = new StandardFontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final StandardFontWeight Z = new StandardFontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());

    public StandardFontWeight(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
