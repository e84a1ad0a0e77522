/*
 * Streams one round of reply text into the view model while holding the shared reply guard.
 * Afterwards it resets the reply state, but only if this round is still the current one.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class ReplyGuardJob(
    private val input: Job?,
    private val output: ChatViewModel,
    private val event: suspend () -> Flow<String>,
    private val gain: Int,
) {
    suspend operator fun invoke() {
        // Waits for the previous job, if one was given, before taking the guard.
        input?.join()
        val guard = output.services.replyGuard
        // 持有数从 0 变 1 时启动守卫，启动失败只记录不中断
        synchronized(guard) {
            if (++guard.holders == 1) {
                runCatching { guard.onStart() }.onFailure { guard.log("reply guard: start failed", it) }
            }
        }
        try {
            event().collect { output.appendReply(it) }
        } finally {
            // This runs in finally, so the guard is released and state is reset even if collection
            // throws or is cancelled.
            output.services.replyGuard.release()
            resetIfCurrent()
        }
    }

    // 仅当这仍是最新一轮回复时才清理界面状态
    private fun resetIfCurrent() {
        if (gain != output.replyGeneration) return
        output.replyText.value = ""
        output.isSending.value = false
        output.pendingReply.value = null
        output.refreshMessages()
        output.isReplying.value = false
    }
}
