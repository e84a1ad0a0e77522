package unnamed

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.ToolSpec
import android.util.Log
import java.io.IOException
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.MediaType.Companion.toMediaType
import okhttp3.Response

/** Whether the base URL already has a version segment ("/v1", "/v3", "/v1beta"). */
fun hasApiVersion(baseUrl: String): Boolean = ModelProviders.hasVersionSegment(baseUrl)

/** How a request is named in the log: its message count and the roles in order. */
fun requestSummary(messages: List<*>): String =
    messages.size.toString() + " messages (" +
        messages.joinToString(",") { (it as? ChatMessage)?.role ?: "?" } + ")"

/**
 * Sends the call and returns its response once the headers are in. Cancelling the coroutine
 * cancels the call; a connection failure is a NETWORK error of [providerName].
 */
suspend fun awaitResponse(call: HttpCall, providerName: String): HttpResponse =
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.call.cancel() }
        call.call.enqueue(object : Callback {
            override fun onResponse(c: Call, response: Response) {
                cont.resumeWith(Result.success(HttpResponse(response)))
            }

            override fun onFailure(c: Call, e: IOException) {
                cont.resumeWith(Result.failure(
                    ProviderException(ErrorKind.NETWORK, e.message ?: "network error", e, providerName)
                ))
            }
        })
    }

/**
 * Throws the provider's refusal as a ProviderException: 401 and 403 are AUTH, 429 RATE_LIMIT,
 * other 4xx BAD_REQUEST, the rest SERVER. The message is the body's error.message, else the body.
 * A successful response is left open for the caller.
 */
fun ChatRequestBuilder.Companion.checkResponse(response: HttpResponse, summary: String, providerName: String) {
    if (response.isSuccessful) return
    val body = response.use { runCatching { it.body.string() }.getOrDefault("") }
    val error = (runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonObject)?.get("error")
    val message = ((error as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull
        ?: (error as? JsonPrimitive)?.contentOrNull
        ?: body.trim().take(300).ifEmpty { "HTTP " + response.code }
    val type = when (response.code) {
        401, 403 -> ErrorKind.AUTH
        429 -> ErrorKind.RATE_LIMIT
        in 400..499 -> ErrorKind.BAD_REQUEST
        else -> ErrorKind.SERVER
    }
    Log.w("ChatRequest", "$providerName: HTTP ${response.code} for $summary: $message")
    throw ProviderException(type, message, null, providerName)
}

/**
 * One chat-completions round trip for [config] with [messages] and [tools]: the request is built
 * by ChatRequestBuilder, the reply's first choice becomes the returned message. [stream] is the
 * request's stream flag; null or false asks for one JSON reply. The duration is logged.
 */
suspend fun sendLoggedCompletion(
    config: ProviderConnection,
    providerId: String,
    messages: List<ChatMessage>,
    tools: List<ToolSpec>,
    stream: Boolean?,
    httpClient: ApiClient,
): ChatMessage {
    val started = System.currentTimeMillis()
    val (call, _) = ChatRequestBuilder(httpClient) { config }.streamChatCompletion(messages, tools, stream != true)
    val response = awaitResponse(call, config.name)
    ChatRequestBuilder.checkResponse(response, requestSummary(messages), config.name)
    val body = withContext(Dispatchers.IO) { response.use { it.body.string() } }
    val root = runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonObject
        ?: throw ProviderException(ErrorKind.SERVER, "unreadable reply: " + body.take(200), null, config.name)
    val message = ((root["choices"] as? JsonArray)?.firstOrNull() as? JsonObject)?.get("message")
        ?: throw ProviderException(ErrorKind.SERVER, "reply without a message", null, config.name)
    Log.d("ChatRequest", "$providerId ${config.model}: ${requestSummary(messages)} in ${System.currentTimeMillis() - started} ms")
    return json.decodeFromJsonElement(ChatMessage.Companion.serializer(), message) as ChatMessage
}

/**
 * Posts [body] as JSON to [url] with [provider]'s key and returns the reply's JSON object; a
 * refusal (see checkResponse) or a reply that isn't a JSON object is a ProviderException.
 */
suspend fun ApiClient.postRequest(url: String, body: JsonObject, provider: ProviderConnection): JsonObject {
    val request = Request.Builder()
        .url(url)
        .header("Authorization", "Bearer ${provider.apiKey.trim()}")
        .post(body.toString().toRequestBody("application/json".toMediaType()))
        .build()
    val response = awaitResponse(ChatCall(this, request), provider.name)
    ChatRequestBuilder.checkResponse(response, url, provider.name)
    val text = response.use { it.body.string() }
    return runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject
        ?: throw ProviderException(ErrorKind.SERVER, "unreadable reply: " + text.take(200), null, provider.name)
}
