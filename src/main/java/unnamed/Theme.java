package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's theme: its light and dark palettes and its type scale, which the composables read
 * through the composition locals below (the light palette and the app's type scale unless a
 * parent provides others). colors, b, current, currentTheme and colorScheme are the files' names
 * for the palette; typography and c for the type scale.
 */
public final class Theme {
    // Plain readable choices: dark text on a light page (light text on a dark page in the dark palette), a blue
    // accent that tells controls apart.
    public static final Style2Palette light = new Style2Palette(ColorKt.Color(0xFFF6F6F4L), ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFECECE8L), ColorKt.Color(0xFFD4D4CFL), ColorKt.Color(0xFF1C1C1EL), ColorKt.Color(0xFF5C5C63L),
            ColorKt.Color(0xFF96969CL), ColorKt.Color(0xFF2F6FEBL), ColorKt.Color(0xFFE2EBFCL), ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFB26B00L), ColorKt.Color(0xFFD32F2FL), false);
    public static final Style2Palette dark = new Style2Palette(ColorKt.Color(0xFF121214L), ColorKt.Color(0xFF1E1E21L),
            ColorKt.Color(0xFF2A2A2EL), ColorKt.Color(0xFF3A3A40L), ColorKt.Color(0xFFF2F2F3L), ColorKt.Color(0xFFB4B4BAL),
            ColorKt.Color(0xFF7C7C84L), ColorKt.Color(0xFF6E9BFFL), ColorKt.Color(0xFF1F2D4AL), ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFE0A23AL), ColorKt.Color(0xFFFF6B5EL), true);

    public static final ProvidableCompositionLocal<Style2Palette> LOCAL_COLORS =
            CompositionLocalKt.staticCompositionLocalOf(() -> light);
    public static final ProvidableCompositionLocal<TypographyStyles> LOCAL_TYPOGRAPHY =
            CompositionLocalKt.staticCompositionLocalOf(TypographyStyles::new);

    private Theme() {
    }

    public static Style2Palette colors(Composer composer) {
        return composer.consume(LOCAL_COLORS);
    }

    public static Style2Palette b(Composer composer) {
        return colors(composer);
    }

    public static Style2Palette current(Composer composer) {
        return colors(composer);
    }

    public static Style2Palette currentTheme(Composer composer) {
        return colors(composer);
    }

    public static Style2Palette colorScheme(Composer composer) {
        return colors(composer);
    }

    public static TypographyStyles typography(Composer composer) {
        return composer.consume(LOCAL_TYPOGRAPHY);
    }

    public static TypographyStyles c(Composer composer) {
        return typography(composer);
    }
}
