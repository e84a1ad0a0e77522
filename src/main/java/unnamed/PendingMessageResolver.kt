/*
 * Resolves a tool call that was waiting for the user's approval. It holds the handler's mutex for
 * the whole step. It loads the message by id, and on approval runs the tool, emitting a call event
 * and then a status event. On rejection it stores the fixed rejection text and records that
 * result. It then looks for other pending calls in the conversation: if none remain, the reply
 * continues through the same collector; otherwise their ids are emitted.
 */
package unnamed

import ai.welneren.data.db.MessageEntity
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PendingMessageResolver(
    private val agentReplyHandler: AgentReplyHandler,
    private val messageId: Long,
    private val approved: Boolean,
    private val conversationId: Long
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Because load, update and the pending check all happen under the lock, a concurrent
        // resolution of the same message runs after this one and reads the already rewritten
        // status.
        agentReplyHandler.mutex.withLock {
            val dao = agentReplyHandler.messageRepository.database.messageDao()
            val msg = performSuspending(dao.db, true, false, MessageDaoQuery(12, messageId, dao)) as MessageEntity?

            // Only a message still waiting for the user's decision is handled
            if (msg == null || msg.toolStatus != "pending") {
                return@withLock
            }

            if (approved) {
                val toolItem = agentReplyHandler.toolRegistry.lookup(msg.toolName ?: "")
                // A null tool name is looked up as "". An unknown tool gives a failed outcome
                // without running anything or emitting a call event.
                val outcome = if (toolItem == null) {
                    ToolOutcome(null, "failed", AgentReplyHandler.errorJson("未知工具"))
                } else {
                    collector.emit(AgentReplyHandler.toolCallEvent(toolItem, msg.toolArgs ?: "{}"))
                    agentReplyHandler.invokeTool(toolItem, msg.toolArgs ?: "{}", conversationId, "approved")
                }

                val status = outcome.status
                // The row keeps its identity but takes the outcome's content, status and card
                // JSON; a null card leaves that field null.
                val updatedMessage = MessageEntity.copy(msg, outcome.content, null, null, status, outcome.card?.toJson(), null, 0x8210)
                agentReplyHandler.messageRepository.updateMessage(updatedMessage)
                collector.emit(ToolStatusEvent(msg.toolName ?: "", status))
            } else {
                val rejected = MessageEntity.copy(msg, "用户拒绝了这个操作，请不要重试，可以询问用户想怎么调整。", null, null, "rejected", null, null, 0xa210)
                agentReplyHandler.messageRepository.updateMessage(rejected)
                // A rejection rewrites the message and also records the same text as the tool's
                // result for the conversation.
                agentReplyHandler.recordToolResult(
                    msg,
                    "rejected",
                    "用户拒绝了这个操作，请不要重试，可以询问用户想怎么调整。",
                    conversationId
                )
            }

            // Continue the reply once no tool call is left waiting, otherwise report the remaining ones
            val pending = agentReplyHandler.messageRepository.loadMessages(conversationId)
                .filter { it.toolStatus == "pending" }
            // This check runs after the update. For example, with two pending calls, resolving one
            // leaves a single id to emit and the reply does not continue yet.
            if (pending.isEmpty()) {
                agentReplyHandler.continueReply(collector, conversationId)
            } else {
                collector.emit(PendingToolsEvent(pending.map { it.id }))
            }
        }
    }
}
