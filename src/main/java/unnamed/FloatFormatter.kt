package unnamed

import androidx.compose.ui.unit.Dp

/** A dp value as text the way Compose writes it ("12.0.dp"). */
object FloatFormatter {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
