package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A finished account-service reply: its status and its body as a JSON object (null when the body
 * is empty or not a JSON object).
 */
class JsonResponse(val code: Int, val body: JsonObject?) {
    /** The body; a reply without a JSON object is a "bad_response". */
    val json: JsonObject
        get() = body ?: throw HttpStatusException("bad_response", code)
}

/**
 * Sends [method] to [url] with [body] as JSON and [token] as the bearer credential, on the calling
 * thread, and reads the whole reply.
 */
fun ApiClient.request(
    method: String,
    url: String,
    body: JsonObject? = null,
    token: String? = null,
): JsonResponse {
    val builder = Request.Builder()
        .url(url)
        .method(method, body?.toString()?.toRequestBody(AccountApi.JSON_MEDIA_TYPE))
    if (token != null) builder.header("Authorization", "Bearer $token")
    return newCall(builder.build()).execute().use { response ->
        val text = response.body.string()
        JsonResponse(response.code, runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull())
    }
}

/** The error for a reply with a failure status: the body's "error" code, else "http_<status>". */
fun responseError(response: JsonResponse): HttpStatusException {
    val error = (response.body?.get("error") as? JsonPrimitive)?.content
    return HttpStatusException(error ?: "http_${response.code}", response.code)
}
