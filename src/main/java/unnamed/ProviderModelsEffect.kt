package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Request

/**
 * The provider page's model list (SettingsScreen, kind 11, keyed on the provider and the typed API key): the
 * models a provider whose list can be fetched offers (GET <base>/v1/models with the typed key, else the
 * stored one; ModelProviders.normalizeModelIds keeps the chat models) go into [options], which the
 * model field offers. Without a key, or when the provider refuses, the list stays as it was.
 */
class ProviderModelsEffect(
    private val provider: RemoteConfigEntry,
    private val key: String,
    private val services: AppServices,
    private val options: rt3,
    completion: Any?,
    private val kind: Byte,
) : sf2 {

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 11) throw IllegalStateException("ProviderModelsEffect kind $kind")
        return suspend { loadModels() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    private suspend fun loadModels() {
        if (!provider.listsModels) return
        val stored = services.modelService.resolveConnection(provider.id, null)
        val connection = if (key.isBlank()) stored else stored.copy(apiKey = key.trim())
        if (connection.apiKey.isBlank()) return
        val baseUrl = connection.baseUrl.trim().trimEnd('/')
        val url = baseUrl + (if (hasApiVersion(baseUrl)) "/models" else "/v1/models")
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${connection.apiKey}").get().build()
        val ids = try {
            val response = awaitResponse(ChatCall(services.apiClient, request), connection.name)
            ChatRequestBuilder.checkResponse(response, url, connection.name)
            val body = json.parseToJsonElement(response.use { it.body.string() }) as JsonObject
            (body["data"] as JsonArray).mapNotNull { ((it as JsonObject)["id"] as? JsonPrimitive)?.contentOrNull }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        options.value = ModelProviders.normalizeModelIds(ArrayList(ids))
    }
}
