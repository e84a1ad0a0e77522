package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The signed-in account: its session (kept in the "account" preferences), the account state the
 * screens show, and the sync of the account view and its device-link requests with the service.
 */
class AccountSync @JvmOverloads constructor(val app: Context, apiClient: ApiClient, @JvmField val scope: CoroutineScope, models: ModelService? = null) {
    val prefs: SharedPreferences = app.getSharedPreferences("account", Context.MODE_PRIVATE)

    /** Mask 16: the sign-in methods are known only after the first sync. */
    val state = MutableStateFlow(CloudState(prefs.getString("email", null), false, false, null, false, 16))

    /** The state under the short names the account and settings screens read. */
    @JvmField val h: StateFlow<CloudState> = state
    @JvmField val h_2: StateFlow<CloudState> = state

    val cloud = CloudClient(prefs, state.asStateFlow(), SyncManager.deviceId(app), models, scope)

    val api = AccountApi(apiClient, cloud.baseUrl)

    /** The account service's client under the name the sign-in's email step reads (session.accountApi.client). */
    val client: AccountApi get() = api

    /** The account key of this sign-in, held in memory only (in [vault]). */
    val vault = AccountVault()

    var accountKey: ByteArray?
        get() = vault.state.value
        private set(key) { vault.state.value = key }

    /** Encrypts the account key this device keeps in the preferences ("wrap", under the key store's key). */
    @JvmField val crypto = PrefsCipher("welneren.account")

    /** The session token of the signed-in account; signed out there is none to act with. */
    fun fetchCloudToken(): String = cloud.session() ?: throw HttpStatusException("bad_token", 401)

    /** A sync after the account key changed on this device (the password change): the kept key ("wrap") is held again, then the account view is read. */
    suspend fun sync(fresh: Boolean) {
        prefs.getString("wrap", null)?.let { accountKey = Crypto.decode(crypto.decode(it)) }
        performSync(fresh)
    }

    fun hasAccount(): Boolean = prefs.getString("email", null) != null

    /** A session is held, so the account view is synced when the app comes to the front. */
    fun needsSync(): Boolean = cloud.session() != null

    /** Keeps the session of a sign-in and shows its account (its subscription lapsed or not); [key] is the account key, when derived. */
    fun applySettings(session: Session, key: ByteArray?) {
        prefs.edit().putString("email", session.account.email).apply()
        cloud.connect("welneren_cloud", session.token, true)
        accountKey = key
        state.value = CloudState(session.account.email, false, session.account.expired, session.account.methods, false, 0)
    }

    /** Signs in with a Google ID token or an Apple sign-in state, each with its nonce, then syncs. */
    suspend fun signIn(provider: String, idToken: String?, state: String?, nonce: String) {
        applySettings(api.oauthLogin(provider, idToken, state, nonce, cloud.clientId), null)
        prefs.edit().putBoolean("fresh", true).apply()
        performSync(true)
    }

    suspend fun refresh() = performSync(false)

    /** After a sign-in: a connected account syncs its view at once (the first sync on this device while "fresh" is set). */
    suspend fun setConnected(connected: Boolean) {
        if (connected) performSync(prefs.getBoolean("fresh", false))
    }

    /**
     * Reads the account view and the open device-link requests into the state. A failure is kept
     * as the state's syncStartError. [fresh] is the first sync after a sign-in on this device: it
     * clears the "fresh" mark once it succeeds.
     */
    suspend fun performSync(fresh: Boolean) {
        val token = cloud.session() ?: return
        val current = state.value
        val account: Account
        val asks: List<CloudLinkAsk>
        try {
            account = api.getAccount(token)
            asks = api.listLinks(token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The service no longer takes this session (this device was marked as lost, or the session ended): signed out here.
            if (e is HttpStatusException && e.statusCode == 401 && cloud.session() == token) return forget()
            // 2|8|32|64|128|256: only syncStartError changes.
            state.value = CloudState.copy(current, false, false, null, false, null, e.message ?: e.toString(), 490)
            return
        }
        // Signed out (or signed in anew) while the view was read: the reply is of a session no longer held.
        if (cloud.session() != token) return
        prefs.edit().putString("email", account.email).apply()
        if (fresh) {
            prefs.edit().remove("fresh").apply()
        }
        state.value = CloudState(
            account.email, current.conflict, account.expired, current.familyBlock, account.methods,
            current.linkWait, current.linkFailed, asks, current.needsPassword, null,
        )
        // A sign-in that left this device without the account's key (a code or provider sign-in) asks the
        // account's other devices for it (LinkStatusSection shows the wait); the password still unlocks it.
        if (fresh && accountKey == null && "password" in account.methods && current.linkWait == null) startLink()
    }

    // --- Linking a new device: this device asks (LinkStatusSection), a device with the key approves or denies (ShareCodeSection) ---

    private var linkJob: Job? = null

    /** Asks for the account's key in the account scope (the first ask, and LinkStatusSection's retry). */
    fun startLink(): Job {
        linkJob?.cancel()
        return scope.launch { requestLink() }.also { linkJob = it }
    }

    /**
     * A fresh key pair; the request carries its public key, whose code (the same on both devices) the wait shows,
     * then the wait for the sealed key. A refused, expired or failed request leaves linkFailed set.
     */
    suspend fun requestLink() {
        val token = cloud.session() ?: return
        val pair = X25519Cipher.generateKeyPair()
        val publicKey = pair.V as ByteArray
        try {
            val (id, expiresAt) = api.createLink(token, Crypto.encode(publicKey), android.os.Build.MODEL, "android")
            state.update { CloudState.copy(it, false, false, LinkWait(expiresAt, id, LinkCode.of(publicKey)), false, null, null, 906) }
            waitForLinkApproval(token, id, pair.U as ByteArray, expiresAt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.update { CloudState.copy(it, false, false, null, true, null, null, 906) }
        }
    }

    /** Polls the request [id] until a device seals the key to it: the key is opened with [secret], and the request removed. */
    suspend fun waitForLinkApproval(token: String, id: String, secret: ByteArray, expiresAt: Long) {
        while (System.currentTimeMillis() < expiresAt) {
            // Unlocked meanwhile (the password): the request is no longer needed.
            if (accountKey != null) return cancelLink()
            val sealed = api.getSecret(token, id)
            if (sealed != null) {
                val key = X25519Cipher.decrypt(Crypto.decode(sealed), secret, id.toByteArray(), "welneren/link")
                api.deleteLink(token, id)
                state.update { CloudState.copy(it, false, false, null, false, null, null, 906) }
                accountKey = key
                return
            }
            withContext(Dispatchers.IO) { delay(LINK_POLL_MS) }
        }
        throw IllegalStateException("link expired")
    }

    /** LinkStatusSection's cancel: the request is withdrawn and the wait ends. */
    suspend fun cancelLink() {
        if (linkJob != kotlin.coroutines.coroutineContext[Job]) linkJob?.cancel()
        val wait = state.value.linkWait ?: return
        state.update { CloudState.copy(it, false, false, null, false, null, null, 906) }
        cloud.session()?.let { api.deleteLink(it, wait.id) }
    }

    /** ShareCodeSection's confirm: this device's account key, sealed to the asking device's public key. */
    suspend fun approveLink(ask: CloudLinkAsk) {
        val token = cloud.session() ?: return
        val key = accountKey ?: throw IllegalStateException("no account key on this device")
        val sealed = X25519Cipher.seal(key, CipherParams(Crypto.decode(ask.epk), ask.id.toByteArray()), null, 0x10)
        api.updateLink(token, ask.id, Crypto.encode(sealed))
        state.update { CloudState.copy(it, false, false, null, false, it.linkAsks - ask, null, 874) }
    }

    /** ShareCodeSection's dismiss: the request is refused (removed on the service). */
    suspend fun denyLink(ask: CloudLinkAsk) {
        state.update { CloudState.copy(it, false, false, null, false, it.linkAsks - ask, null, 874) }
        cloud.session()?.let { api.deleteLink(it, ask.id) }
    }

    /** Signs out on the service, then forgets the session, the account and its key on this device. */
    suspend fun signOut() {
        cloud.session()?.let { api.logout(it) }
        forget()
    }

    /** Forgets the session, the account and its key on this device. */
    private fun forget() {
        linkJob?.cancel()
        prefs.edit().remove("token").remove("email").remove("fresh").remove("wrap").apply()
        accountKey = null
        state.value = CloudState(null, false, false, null, false, 16)
    }

    /**
     * The account page's family block (CloudState.familyBlock: the member's text and Leave family) follows this device's
     * membership of a family (FamilyState.isMember); flags 994 keep every other field.
     */
    fun followFamily(family: StateFlow<FamilyState>) {
        scope.launch {
            combine(state, family) { _, f -> f.isMember }.collect { member ->
                state.update { if (it.familyBlock == member) it else CloudState.copy(it, false, member, null, false, null, null, 994) }
            }
        }
    }

    /** The signed-in account's profile, as the welcome prefills the nickname from it: the name part of its address. */
    fun fetch(): AccountProfile = AccountProfile(state.value.email?.substringBefore('@') ?: "")

    /** Ends the sessions of device [id] (those begun before now). */
    suspend fun revokeDevice(id: String) {
        val token = cloud.session() ?: return
        api.revokeDevices(token, id, System.currentTimeMillis())
    }
}

private const val LINK_POLL_MS = 1500L

/** The app's services as the sign-in's email step (AuthSubmitCoroutine) takes them: session.accountApi is the account. */
typealias AccountSession = AppServices

/** The sign-in form's resend clock (a long state) under the name AuthSubmitCoroutine hands on. */
typealias ScreenRouter = x74

/** The account lookup's answer (exists, has a password). */
typealias PairValue = kotlin.Pair<*, *>

/** A state's value read and written as Java does, as the Kotlin frames (AuthSubmitCoroutine) call it. */
fun MutableValue.getValue(): Any? = value

fun MutableValue.setValue(v: Any?) {
    value = v
}

/** The signed-in account as the welcome reads it (AccountSync.fetch). */
data class AccountProfile(val displayName: String)

/** The account key on this device: its state is the key while held, null while none is (FirstRunCoroutine watches it). */
class AccountVault {
    val state = MutableStateFlow<ByteArray?>(null)
}
