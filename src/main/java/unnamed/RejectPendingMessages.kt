/*
 * Under the handler's session lock, marks every pending tool message in the chat as rejected and
 * drops cached tool outputs for the chat's message ids. It then inserts a user message carrying up
 * to nine pendingIds as images, emits MessageInserted and runs the handler's retry.
 */
package unnamed

import ai.welneren.data.db.MessageEntity

class RejectPendingMessages(
    private val handler: AgentReplyHandler,
    private val chatId: Long,
    private val sessionId: String,
    private val pendingIds: List<String>,
) {
    suspend fun run(chatState: ChatState) {
        val lock = handler.sessionLock
        lock.lock()
        try {
            // 用户未处理就继续对话的待定请求，标记为已拒绝
            handler.messageRepository.loadMessages(chatId).filter { it.toolStatus == "pending" }.forEach { message ->
                handler.messageRepository.updateMessage(
                    MessageEntity.copy(message, "用户没有处理这个请求就继续对话了，视为取消。", null, null, "rejected", null, null, 0xa210),
                )
            }
            // Ids of all messages in the chat, not just the rejected ones, are removed from the
            // cache keys.
            val activeToolUseIds = handler.messageRepository.loadMessages(chatId).map { it.id }.toSet()
            handler.toolOutputCache.keys.removeAll(activeToolUseIds)
            // At most 9 are used (none for a text-only message):
            // the first as imagePath, the rest as extraImages.
            val message = MessageEntity.copy(
                MessageEntity(chatId, "user", sessionId, null, null, null, null, null, null, 0x29e0),
                null, pendingIds.take(9).firstOrNull(), null, null, null, pendingIds.take(9).drop(1), 0x2608)
            val messageId = handler.messageRepository.insertMessage(message)
            chatState.emit(MessageInserted(messageId))
            // Runs while the lock is still held, so another caller of sessionLock waits until the
            // retry returns.
            handler.runWithRetry(chatState, chatId)
        } finally {
            lock.unlock(null)
        }
    }
}
