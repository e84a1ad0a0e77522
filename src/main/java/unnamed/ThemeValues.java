package unnamed;

import androidx.compose.runtime.Composer;

/** The theme's palette and type styles (Theme) under another name. */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static Style2Palette colors(Composer composer) {
        return Theme.colors(composer);
    }

    public static TypographyStyles typography(Composer composer) {
        return Theme.typography(composer);
    }
}
