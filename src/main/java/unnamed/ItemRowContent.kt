package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * ScreenContent2's row of items (its kind 0, which nothing creates): each item a chip (AppChip) showing it, a tap
 * handing it to onItemClick.
 */
class ItemRowContent(private val items: List<*>, private val onItemClick: UnaryFunction, private val kind: Byte) : Callback3 {
    private val content: @Composable (Any?) -> kotlin.Unit = {
        for (item in items) AppChip({ Text(item.toString()) }, { onItemClick.invoke(item) })
    }

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
}
