/*
 * Collects the hub's events through an ItemCollector that is given one new empty list, along with
 * target and mode.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList

/** 收集 [EventHub.events]，累积到新列表并更新 [target]。 */
suspend fun EventHub.collectItems(target: MutableState<*>, mode: Int) {
    val items = ArrayList<Any?>()
    events.collect(ItemCollector(items, target, mode))
}
