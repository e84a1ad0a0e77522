package unnamed;

import androidx.compose.runtime.Composer;

/** The theme (Theme) under its short name: b the palette, c the type scale. */
public final class qy5 {
    private qy5() {
    }

    public static Style2Palette b(Composer composer) {
        return Theme.colors(composer);
    }

    public static TypographyStyles c(Composer composer) {
        return Theme.typography(composer);
    }
}
