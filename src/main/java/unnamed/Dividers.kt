package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The real material3 HorizontalDivider under the holder name the markdown renderer calls (a zero thickness takes material3's). */
object Dividers {
    @JvmStatic @Composable
    fun HorizontalDivider(modifier: Modifier? = null, thickness: Float = 0f) {
        androidx.compose.material3.HorizontalDivider(ModifierAdapter.real(modifier ?: Modifier),
            if (thickness == 0f) DividerDefaults.Thickness else thickness.dp)
    }

    /**
     * The real material3 VerticalDivider, as the profile header's row calls it (the changed flags first, then the
     * composer) after the name; a row item has no bounded height to fill, so the rule stands a line's height (16).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun divider(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { VerticalDivider(Modifier.height(16.dp)) }
        (content as kotlin.Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
