package unnamed;

import static androidx.compose.ui.text.font.FontWeight.Companion;

/** The font weights of the app's type scale (TypographyStyles) and forms. */
public final class FontWeights {
    public static final FontWeight TITLE = new FontWeight(Companion.getSemiBold());
    public static final FontWeight EMPHASIS = new FontWeight(Companion.getMedium());
    public static final FontWeight NUMERIC = new FontWeight(Companion.getBold());
    public static final FontWeight medium = EMPHASIS;
    public static final FontWeight labelWeight = EMPHASIS;

    private FontWeights() {
    }
}
