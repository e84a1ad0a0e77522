package unnamed

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.ToolSpec
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.put
import unnamed.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds chat-completions requests for the configured provider.
 */
class ChatRequestBuilder(
    private val httpClient: ApiClient,
    private val keyStore: suspend () -> ProviderConnection,
) {
    /** The provider a PreferenceWriter (kind 0) resolves, as IntroGenerator builds its requests. */
    constructor(httpClient: ApiClient, writer: PreferenceWriter) : this(httpClient, { writer() as ProviderConnection })

    companion object {}

    /** Sends [messages] without tools and returns the reply. */
    suspend fun sendChatRequest(messages: List<ChatMessage>): ChatMessage =
        sendChatRequestBody(messages, emptyList())

    private suspend fun sendChatRequestBody(
        messages: List<ChatMessage>,
        tools: List<ToolSpec>,
    ): ChatMessage = withContext(Dispatchers.IO) {
        val config = keyStore()
        sendLoggedCompletion(
            config = config,
            providerId = config.providerId,
            messages = messages,
            tools = tools,
            stream = null,
            httpClient = httpClient,
        )
    }

    /**
     * Builds one chat-completions POST for [messages] and [tools] and returns the not-yet-executed
     * call plus the config that served it. Throws [ProviderException] when the API key or the
     * model is missing.
     */
    @Throws(ProviderException::class)
    suspend fun streamChatCompletion(
        messages: List<ChatMessage>,
        tools: List<ToolSpec>,
        plain: Boolean,
    ): Pair<ChatCall, ProviderConnection> {
        val config = keyStore()
        val apiKey = config.apiKey
        val model = config.model
        // Both checks run before any request is built. A key of only whitespace counts as blank
        // and is rejected. The header later sends the trimmed key.
        if (apiKey.isBlank()) throw ProviderException(ProviderErrorType.NO_KEY, "missing api key", null, config.name)
        if (model.isBlank()) throw ProviderException(ProviderErrorType.NO_MODEL, "missing model", null, config.name)

        val body = buildJsonObject {
            put("model", model)
            put("messages", json.encodeToJsonElement(ListSerializer(ChatMessage.Companion.serializer() as KSerializer<ChatMessage>), messages))
            // The "tools" field is omitted when the list is empty.
            if (tools.isNotEmpty()) put("tools", json.encodeToJsonElement(ListSerializer(ToolSpec.Companion.serializer() as KSerializer<ToolSpec>), tools))
            // Streaming is the inverse of plain, and the Accept header follows the same choice.
            put("stream", !plain)
        }
        // Strip query, fragment and trailing slashes, then append the completions path.
        val baseUrl = config.baseUrl.trim().substringBefore('?').substringBefore('#').trimEnd('/')
        val url = if (!baseUrl.endsWith("/chat/completions")) {
            baseUrl + (if (!hasApiVersion(baseUrl)) "/v1/chat/completions" else "/chat/completions")
        } else {
            baseUrl
        }
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer ${config.apiKey.trim()}")
            .header("Accept", if (plain) "application/json" else "text/event-stream")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // The call is returned unexecuted, so the caller decides when to send it.
        return ChatCall(httpClient, request) to config
    }
}
