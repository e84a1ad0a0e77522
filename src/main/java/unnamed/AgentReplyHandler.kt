package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.ActionLogEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.llm.ChatMessage
import ai.welneren.llm.ChatMessageCompanion
import ai.welneren.llm.ToolCall as LlmToolCall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** What running one tool call gave: its card, its status and the text the model reads back. */
class ToolOutcome(val card: ChatCard?, val status: String, val content: String)

/**
 * The assistant's reply loop. The user's message is stored, the conversation goes to the model
 * with the tools, and every tool call the model makes is run (or, when its policy is ASK, stored as
 * pending until the user decides) and its result stored and sent back, until the model answers in
 * text. Every message is stored in the conversation as it is made; [AgentEvent]s report progress.
 */
class AgentReplyHandler(
    val messageRepository: MessageStore,
    val toolRegistry: ToolRegistry,
    private val httpClient: ApiClient,
    private val connection: suspend () -> ProviderConnection,
    private val settings: StateFlow<Settings2>,
    private val systemPrompt: suspend () -> String,
    private val access: suspend () -> AccessLevel,
) {
    /**
     * The container's reply handler: its messages, tools and HTTP client, the current model, the settings,
     * whose chosen personality is the system prompt, and the assistant's storage access.
     */
    constructor(services: AppServices) : this(
        MessageStore(services.database), services.tools, services.apiClient,
        { services.modelService.getCurrentConnection() }, services.settingsRepository.settings,
        { services.settingsRepository.settings.value.personality },
        { services.assistantProfile.state.first().access },
    )

    /** Held while a reply or a decision on a pending call changes the conversation. */
    val mutex = Mutex()
    val sessionLock = Mutex()

    /** Tool results by the id of the message that stores them, while calls of that reply wait. */
    val toolOutputCache = HashMap<Long, String>()

    /**
     * Stores the user's [text] (with its [images]) in [conversationId] and runs the reply
     * (RejectPendingMessages: calls still pending are rejected first).
     */
    suspend fun reply(collector: ChatState, conversationId: Long, text: String, images: List<String>) =
        RejectPendingMessages(this, conversationId, text, images).run(collector)

    /** Goes on with the reply once no tool call of [conversationId] waits for the user. */
    suspend fun continueReply(collector: FlowCollector<Any>, conversationId: Long) {
        @Suppress("UNCHECKED_CAST")
        val events = collector as FlowCollector<AgentEvent>
        events.emit(AgentResumed)
        runWithRetry(events, conversationId)
    }

    /** Sends the conversation to the model and runs its tool calls until it answers in text. */
    suspend fun runWithRetry(collector: FlowCollector<AgentEvent>, conversationId: Long) {
        try {
            for (round in 0 until MAX_ROUNDS) {
                val answer = sendLoggedCompletion(connection(), "", buildChatHistory(conversationId),
                    toolRegistry.specs(), null, httpClient)
                val calls = answer.toolCalls.orEmpty().filterIsInstance<LlmToolCall>()
                val text = answer.contentText()
                messageRepository.insertMessage(MessageEntity(conversationId, "assistant", text,
                    if (calls.isEmpty()) null else json.encodeToString(ListSerializer(LlmToolCall.Companion.serializer()), calls),
                    null, null, null, null, null, if (calls.isEmpty()) 0x29e0 else 0x29c0))
                if (text.isNotEmpty()) collector.emit(TextDelta(text))
                if (calls.isEmpty()) {
                    collector.emit(AgentDone)
                    return
                }
                val pending = ArrayList<Long>()
                for (call in calls) {
                    val id = runCall(collector, conversationId, call)
                    if (id != null) pending.add(id)
                }
                if (pending.isNotEmpty()) {
                    collector.emit(AgentStopped(pending))
                    return
                }
            }
            collector.emit(AgentError("too many tool rounds"))
        } catch (e: ProviderException) {
            collector.emit(AgentError(e.getUserMessage(LocaleProvider.current()) ?: e.message ?: ""))
        }
    }

    /** Runs one call, or stores it as pending and returns its message id when the user must decide. */
    private suspend fun runCall(collector: FlowCollector<AgentEvent>, conversationId: Long, call: LlmToolCall): Long? {
        val name = call.function.name
        val arguments = call.function.arguments
        val tool = toolRegistry.lookup(name)
        val base = MessageEntity(conversationId, "tool", "", null, call.id, name, arguments, null, null, 0x2828)
        if (tool == null) {
            messageRepository.insertMessage(MessageEntity.copy(base, errorJson("未知工具"), null, null, "failed", null, null, 0xa210))
            return null
        }
        val event = toolCallEvent(tool, arguments)
        collector.emit(event)
        val titled = MessageEntity.copy(base, "", null, event.title, null, null, null, 0xa418)
        // A tool beyond the assistant's storage access (Me → Assistant → Permissions) is not allowed, whatever its policy.
        return when (if (tool.attributes.level > access()) PermissionMode.DENY else policyOf(tool)) {
            PermissionMode.ASK -> messageRepository.insertMessage(MessageEntity.copy(titled, null, null, null, "pending", null, null, 0xa218))
            PermissionMode.DENY -> {
                val denied = MessageEntity.copy(titled, errorJson("用户不允许这个操作"), null, null, "denied", null, null, 0xa210)
                messageRepository.insertMessage(denied)
                recordToolResult(denied, "denied", denied.content, conversationId)
                collector.emit(ToolFinished(name, "denied"))
                null
            }
            else -> {
                val outcome = invokeTool(tool, arguments, conversationId, "auto")
                messageRepository.insertMessage(MessageEntity.copy(titled, outcome.content, null, null, outcome.status,
                    outcome.card?.toJson(), null, 0x8210))
                collector.emit(ToolFinished(name, outcome.status))
                null
            }
        }
    }

    private fun policyOf(tool: PageResolver): PermissionMode =
        settings.value.policies[tool.keyName]?.let { runCatching { PermissionMode.valueOf(it as String) }.getOrNull() }
            ?: tool.attributes.defaultMode

    /**
     * Runs [tool] with [arguments] (JSON text). Its text result becomes the content with [status];
     * a refusal or failure becomes the error as JSON with the same [status] (the statuses the chat's badge reads).
     */
    suspend fun invokeTool(tool: PageResolver, arguments: String, conversationId: Long, status: String): ToolOutcome {
        val holder = ResultHolder()
        val outcome = try {
            val args = json.parseToJsonElement(arguments.ifBlank { "{}" }) as JsonObject
            val result = tool.resolver(args, holder)
            ToolOutcome(holder.result as ChatCard?, status, result?.toString() ?: "")
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ToolOutcome(null, status, errorJson(e.message ?: e.javaClass.simpleName))
        }
        // What the assistant did goes to the action history (Me → Assistant → Action history).
        messageRepository.insertActionLog(ActionLogEntity(conversationId, tool.keyName, toolCallEvent(tool, arguments).title, arguments,
            outcome.content, outcome.status))
        return outcome
    }

    /** Keeps a call that did not run (declined by the user, or not allowed) as its result and in the action history. */
    suspend fun recordToolResult(message: MessageEntity, status: String, text: String, conversationId: Long) {
        toolOutputCache[message.id] = text
        messageRepository.insertActionLog(ActionLogEntity(conversationId, message.toolName ?: "", message.toolTitle ?: "",
            message.toolArgs ?: "{}", text, status))
    }

    /**
     * The conversation as the model reads it: the system prompt, then each stored message (user
     * text with its images, assistant text with its tool calls, tool results by call id).
     */
    suspend fun buildChatHistory(conversationId: Long): List<ChatMessage> {
        val history = arrayListOf(ChatMessageCompanion.systemMessage(systemPrompt()))
        for (message in messageRepository.loadMessages(conversationId)) {
            when (message.role) {
                "user" -> history.add(ChatMessageCompanion.userMessage(message.content,
                    listOfNotNull(message.imagePath) + message.extraImages.filterIsInstance<String>()))
                "assistant" -> history.add(ChatMessageCompanion.assistantMessage(message.content,
                    message.toolCallsJson?.let { json.decodeFromString(ListSerializer(LlmToolCall.Companion.serializer()), it) },
                    null))
                "tool" -> if (message.toolStatus != "pending") {
                    history.add(ChatMessage("tool", JsonPrimitive(message.content), null, message.toolCallId, null, 20))
                }
            }
        }
        return history
    }

    companion object {
        /** Tool rounds one reply may take before it stops. */
        const val MAX_ROUNDS = 8

        /** A failure as the model reads it back: {"error": message}. */
        @JvmStatic
        fun errorJson(message: String): String = buildJsonObject { put("error", message) }.toString()

        /** The event that shows a call of [tool] with [arguments] (JSON text). */
        @JvmStatic
        fun toolCallEvent(tool: PageResolver, arguments: String): ToolCall {
            val args = runCatching { json.parseToJsonElement(arguments) as JsonObject }.getOrNull()
            val title = args?.let { runCatching { tool.lookup(it) }.getOrNull() } ?: tool.buildKey()
            return ToolCall(tool.keyName, arguments, title)
        }
    }
}
