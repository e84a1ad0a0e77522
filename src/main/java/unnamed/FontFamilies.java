package unnamed;

/** The font families the files use: the monospace family, also for secrets shown in a field. */
public final class FontFamilies {
    public static final FontFamily MONOSPACE = new FontFamily(androidx.compose.ui.text.font.FontFamily.Companion.getMonospace());
    public static final FontFamily monospace = MONOSPACE;
    public static final FontFamily secretFont = MONOSPACE;

    private FontFamilies() {
    }
}
