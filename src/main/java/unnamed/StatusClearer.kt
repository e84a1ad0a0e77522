package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * 状态清理 — 写入状态后延时归空。
 *
 * - [clearAfterDelay]：取出 [key] 对应的待显示消息 → 展示 3200ms → 自动清空
 * - [clearIfStill]：显示 [key] → 等 2000ms → 若状态没被覆盖才清空
 */
class StatusClearer(
    private val key: String,
    private val state: MutableState<Any?>,
    completion: Any?,
    private val kind: Byte,
) : sf2 {
    /** The effect's block (scope, continuation): kind 0 runs [clearAfterDelay], any other kind [clearIfStill]. */
    @Suppress("UNCHECKED_CAST")
    override fun h(scope: Any?, continuation: Any?): Any? =
        (suspend { if (kind.toInt() == 0) clearAfterDelay() else clearIfStill() })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** 取出待显示消息，短暂展示后自动清空状态。 */
    suspend fun clearAfterDelay() {
        // The removal happens under the PendingMessages lock, so each message is shown by at most
        // one caller. If none is pending, state is left untouched.
        val message = synchronized(PendingMessages) { PendingMessages.messages.remove(key) } ?: return
        state.value = message
        delay(3200)
        // This clears unconditionally, even if another status was written during the delay.
        state.value = null
    }

    /** 显示 [key]，等 2000ms，若状态没被覆盖才清空。 */
    suspend fun clearIfStill() {
        state.value = key
        delay(2000)
        // Clears only if nothing newer was written during the wait.
        if (state.value == key) {
            state.value = null
        }
    }
}
