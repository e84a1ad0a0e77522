package unnamed

import ai.welneren.R
import ai.welneren.data.settings.CustomProvider
import ai.welneren.llm.ChatMessage
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

// What IntroGenerator (the provider page's connection test) and ProviderSettingsAction (its save) call.

/** The provider a test stores its fields for (the page's catalogue entry). */
typealias SettingValue = RemoteConfigEntry

/** The provider's kind, as the test reads it: PROBE providers are asked whether they search the web. */
typealias ProbeMode = ToolProvider

/** The app's language code, as the provider errors pick their texts by it. */
object ZeroHelper {
    @JvmStatic
    fun context(): String = LocaleProvider.current()
}

/**
 * Stores the provider page's fields: a new custom provider ([adding]) is added under its name and
 * base URL; an existing custom one takes the edited name and base URL; then the model and a typed
 * API key go to the provider (ModelService.setProviderModel: a blank key or model keeps the stored one).
 */
suspend fun applySettings(
    adding: Boolean,
    services: AppServices,
    providerId: String,
    provider: SettingValue?,
    stored: SettingEntry?,
    nameState: MutableState<Any>,
    baseUrlState: MutableState<Any>,
    modelState: MutableState<Any>,
    keyState: MutableState<Any>,
) {
    val models = services.modelService
    val name = (nameState.value as String).trim()
    val baseUrl = (baseUrlState.value as String).trim()
    if (adding) {
        // ScreenCallback's custom-provider add: the first free "custom_N" id, the ids the removal takes.
        models.editPreferences { ScreenCallback(models, ObjectBox(), name, baseUrl, 1.toByte()).invoke(it) }
        return
    }
    if (provider?.isRemovable() == true) {
        models.editPreferences { prefs ->
            prefs[SettingsKeys.CUSTOM_PROVIDERS] = Json.encodeToString(models.customProviderListSerializer,
                models.decodeProviderList(prefs).map { if (it.id == providerId) CustomProvider(providerId, name, baseUrl) else it })
            prefs[ModelService.providerKey(providerId, "base")] = baseUrl
        }
    }
    models.setProviderModel(providerId, modelState.value as String, keyState.value as String)
}

/** A one-pixel PNG, the image the vision probe sends. */
private const val PROBE_IMAGE = "data:image/png;base64," +
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="

/**
 * Whether the provider's model reads images: an image sent with a question is answered (true) or
 * refused as an unsupported image or a bad request (false); any other failure leaves it unknown (null).
 */
suspend fun probeCapability(builder: ChatRequestBuilder): Boolean? =
    try {
        builder.sendChatRequest(listOf(ChatMessage.newUserMessageWithImages("What colour is this image?", listOf(PROBE_IMAGE))))
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: ProviderException) {
        if (e.errorType == ProviderErrorType.UNSUPPORTED_IMAGE || e.errorType == ProviderErrorType.BAD_REQUEST) false else null
    } catch (e: Exception) {
        null
    }

/** How long the first reply took, in seconds ("1.2 s"). */
fun formatElapsed(millis: Long): String = String.format(Locale.ROOT, "%.1f s", millis / 1000.0)

/** Whether the provider searches the web (the scheduler's probe). */
suspend fun CapabilityProbeScheduler.check(provider: ProviderConnection): Boolean = probe.testConnection(provider)

/** The provider page's "Use this model" (ih 10): the provider becomes the one the chat uses, then the page is told. */
fun useProvider(scope: d61, services: AppServices, providerId: String, onDone: ef2) {
    scope.launch {
        services.modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = providerId }
        onDone.l(ResourceStrings.getString(R.string.model_in_use))
    }
}
