package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's cloud connection: the account service's base URL, this device's id for the
 * service, the session token and the account state the screens collect.
 */
class CloudClient(private val prefs: SharedPreferences, @JvmField val account: StateFlow<CloudState>, deviceId: String) {
    /** The service's base URL; the "server" setting points it elsewhere (e.g. at a local service). */
    val baseUrl: String = prefs.getString("server", null) ?: SERVER

    /** This device's id, sent with every sign-in: its id in its circles (SyncManager.deviceId), so that removing it from the device list ends its sessions. */
    val clientId: String = deviceId

    /** Keeps [token] as the session of the cloud service ([provider], "welneren_cloud"), as a password change hands on its new one. */
    fun connect(provider: String, token: String, fresh: Boolean) {
        prefs.edit().putString("token", token).apply()
    }

    /** The session token, or null while signed out. */
    fun session(): String? = prefs.getString("token", null)

    companion object {
        /** The host of the cloud provider entry ("welneren_cloud", its base URL without /v1/ai). */
        const val SERVER = "https://cloud.nova.example"
    }
}
