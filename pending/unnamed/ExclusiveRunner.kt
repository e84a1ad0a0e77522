/*
 * Tracks through isEditing whether a block passed to runExclusive is still running, and offers a
 * static helper that runs every task of an EmptyPointerState in order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ExclusiveRunner(
    val animationState: AnimationState,
    val action: (Any?, Any?) -> Any?,
    var scope: ArrangementMeasureScope,
) {
    val dragPositionState = ContextProvider(28)
    var isEditing = false

    companion object {
        @JvmStatic
        fun notifyListeners(holder: EmptyPointerState) {
            for (task in holder.tasks) {
                task.run()
            }
        }
    }

    suspend fun runExclusive(block: suspend (CoroutineScope) -> Unit) {
        this.isEditing = true
        // coroutineScope waits for every child launched in block, so isEditing stays true until
        // all finish.
        try {
            coroutineScope { block(this) }
        } finally {
            this.isEditing = false
        }
    }
}
