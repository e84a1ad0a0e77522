package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The account's cloud connection: the account service's base URL, this device's id for the
 * service, the session token and the account state the screens collect. The session token is also the
 * cloud provider's API key in the provider settings ([models]), so the chat can use the account's cloud AI.
 */
class CloudClient(
    private val prefs: SharedPreferences,
    @JvmField val account: StateFlow<CloudState>,
    deviceId: String,
    private val models: ModelService?,
    private val scope: CoroutineScope,
) {
    /** The service's base URL; the "server" setting points it elsewhere (e.g. at a local service). */
    val baseUrl: String = prefs.getString("server", null) ?: SERVER

    /** This device's id, sent with every sign-in: its id in its circles (SyncManager.deviceId), so that removing it from the device list ends its sessions. */
    val clientId: String = deviceId

    /**
     * Keeps [token] as the session of the cloud service, as a sign-in or a password change hands it on, and as the API key of
     * its provider ([provider], "welneren_cloud": ModelService.storeApiKey, [fresh] its force), whose base URL is this
     * service's cloud AI (/v1/ai).
     */
    fun connect(provider: String, token: String, fresh: Boolean) {
        prefs.edit().putString("token", token).apply()
        val models = models ?: return
        scope.launch {
            models.storeApiKey(provider, token, fresh)
            models.editPreferences { it[ModelService.providerKey(provider, "base")] = "$baseUrl/v1/ai" }
        }
    }

    /** The session token, or null while signed out. */
    fun session(): String? = prefs.getString("token", null)

    companion object {
        /** The host of the cloud provider entry ("welneren_cloud", its base URL without /v1/ai). */
        const val SERVER = "https://cloud.nova.example"
    }
}
