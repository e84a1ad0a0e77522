package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The theme (Theme) as Kotlin composables read it: AppTheme.colors and AppTheme.typography give the
 * current palette's colours as Color and its styles as real TextStyles; colors(composer) and
 * typography(composer) are the Java files' calls.
 */
object AppTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(Theme.colors(currentComposer))

    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography(Theme.typography(currentComposer))

    @JvmStatic fun colors(composer: Composer): Style2Palette = Theme.colors(composer)

    @JvmStatic fun typography(composer: Composer): TypographyStyles = Theme.typography(composer)

    class Colors(private val palette: Style2Palette) {
        val textPrimary get() = Color(palette.textPrimary.toULong())
        val textSecondary get() = Color(palette.textSecondary.toULong())
        val accent get() = Color(palette.accent.toULong())
        val muted get() = Color(palette.muted.toULong())
    }

    class Typography(private val styles: TypographyStyles) {
        val title get() = styles.title.style
        val headline get() = styles.headline.style
        val body get() = styles.body.style
        val caption get() = styles.caption.style
    }
}
