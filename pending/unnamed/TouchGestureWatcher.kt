/*
 * Decides what a touch became after a timed wait inside a pointer-event scope, and waits for a
 * later press. awaitGesture runs a timed wait built on the shared offset holder. It then reports
 * Drag if that wait finished and the holder's offset passes the masked check. Otherwise it
 * inspects the current event and returns Up, consuming the change, or Cancel. awaitPointer skips
 * presses that land too soon after a given lift.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * [AwaitPointerEventScope] 工具 — 手势判定（拖动 / 抬手 / 取消）。
 */
class TouchGestureWatcher(
    private val timeoutMillis: Long,
    private val offsetHolder: OffsetHolder,
) {
    /** 在 [timeoutMillis] 内等待手势确认：拖动、抬手还是取消 */
    suspend fun awaitGesture(scope: AwaitPointerEventScope): GestureOutcome {
        // A null result means the timeout ran out first, and that always leads to the else branch.
        val moved = scope.withTimeoutOrNull(timeoutMillis, ActionItem(offsetHolder, 6))
        return when {
            // 偏移已确定（不是 Unspecified）
            moved != null && (offsetHolder.offset and 0x7fffffff7fffffffL) != 9205357640488583168L -> GestureOutcome.Drag
            else -> {
                // first() throws if the current event carries no changes.
                val change = scope.currentEvent.changes.first()
                if (sj3.h(change)) {
                    // Consuming the change marks it as handled for other pointer handlers that
                    // read the same event.
                    change.consume()
                    GestureOutcome.Up
                } else {
                    GestureOutcome.Cancel
                }
            }
        }
    }

    /** 等待下一次按下，直到其时间不早于 [firstUp] 之后 40ms */
    suspend fun awaitPointer(
        scope: AwaitPointerEventScope,
        firstUp: PointerInputChange,
    ): PointerInputChange {
        // Example: a lift at uptime 1000 gives a deadline of 1040, so a press at 1030 is skipped
        // and one at 1045 is returned.
        val deadline = firstUp.uptimeMillis + 40
        var evt: PointerInputChange
        do {
            evt = scope.awaitFirstDown()
        } while (evt.uptimeMillis < deadline)
        return evt
    }
}
