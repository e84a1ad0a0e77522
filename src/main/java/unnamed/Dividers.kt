package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The real material3 HorizontalDivider under the holder name the markdown renderer calls (a zero thickness takes material3's). */
object Dividers {
    @JvmStatic @Composable
    fun HorizontalDivider(modifier: Modifier? = null, thickness: Float = 0f) {
        androidx.compose.material3.HorizontalDivider(ModifierAdapter.real(modifier ?: Modifier),
            if (thickness == 0f) DividerDefaults.Thickness else thickness.dp)
    }
}
