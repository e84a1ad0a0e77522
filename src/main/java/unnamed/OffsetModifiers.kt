package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The real offset modifier (x and y in dp), as the bottom bar's unread badge sits off its icon's corner. */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): ModifierAdapter = ModifierAdapter.of(ModifierAdapter.real(modifier).offset(x.dp, y.dp))
}
