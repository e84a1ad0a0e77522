package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.sync.DeviceInfo
import ai.welneren.sync.SyncKeys

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.room.withTransaction

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonPrimitive

class FamilySync(
    app: WelnerenApp,
    @JvmField val database: AppDatabase,
    apiClient: u04,
    baseUrl: String,
    familyId: String,
    syncDir: File,
    private val deviceInfoProvider: Lazy<DeviceInfo>,
    private val scope: CoroutineScope,
    prefsName: String,
) {

    private val codec = PrefsCipher("welneren.family")

    @Volatile
    var familyId: String = familyId

    val prefs: SharedPreferences = app.getSharedPreferences("$prefsName.sync", Context.MODE_PRIVATE)
    @JvmField val deviceIdProvider = DeviceIdProvider(prefs, codec)

    @JvmField val familyStore: FamilyStore = FamilyStore().also { store ->
        store.prefs = app.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val selfPersonUid = MutableStateFlow(store.getString("selfPersonUid"))
        store.mutableSelfPersonUid = selfPersonUid
        store.selfPersonUid = selfPersonUid
        val mergeAsked = MutableStateFlow(store.getStringSet("mergeAsked") ?: emptySet())
        store.mutableMergeAsked = mergeAsked
        store.mergeAsked = mergeAsked
    }

    /** The self person's row id (the person selfPersonUid names), as the vault reads it to keep the user's own documents together. */
    @JvmField val ownerId: SettingsHolder = SettingsHolder(
        familyStore.selfPersonUid.combine(database.personDao().observePeople()) { uid, people ->
            (people as List<*>).firstOrNull { (it as ai.welneren.data.db.PersonEntity).uid == uid }?.let { (it as ai.welneren.data.db.PersonEntity).id }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null),
    )

    /**
     * Initializers run in textual order, so the directory exists before SyncRepository is built.
     */
    init {
        syncDir.mkdirs()
    }

    @JvmField val syncRepository: SyncRepository =
        SyncRepository(database, syncDir, familyId, NodeId(familyId), SyncScope.FAMILY)

    val joinCoordinator: JoinCoordinator = JoinCoordinator(database, familyStore, scope)

    private val blobDownloader: FamilyMergeUseCase = FamilyMergeUseCase(database, familyStore)

    @JvmField val apiClient: RelayClient = RelayClient(apiClient, baseUrl, RelayClient.defaultDelays)

    /** The relay under the name the pairing steps use. */
    @JvmField val relay: RelayClient = this.apiClient

    private val uploader: SyncEngine3 = SyncEngine3(syncRepository, this.apiClient) { deviceInfoProvider.value }

    val mutex = Mutex()

    private val clock: () -> Long = { System.currentTimeMillis() }

    val keyMonitor: OldCircleStore = OldCircleStore(prefs, codec, object : Action { override fun invoke(): Any = System.currentTimeMillis() })

    @JvmField val syncClient: FamilyRekeyManager = FamilyRekeyManager(
        database,
        uploader,
        familyStore,
        keyMonitor,
        ::keys,
        ::saveKeys,
        ::deviceSk,
        { familyId },
        { System.currentTimeMillis() },
        lazyOf(this),
    )

    /**
     * Seeded synchronously from prefs. Member and device lists stay empty until the first refresh
     * finishes.
     */
    private val _state: MutableStateFlow<FamilyState> = MutableStateFlow(
        FamilyState(
            prefs.contains("k"),
            familyStore.getString("familyName") ?: "",
            emptyList(),
            emptyList(),
            familyStore.getString("memberUid"),
            prefs.getBoolean("removed", false),
            prefs.getString("removedFrom", null) ?: "",
            false,
            null,
        ),
    )

    /** One observable value consumed by both screens. */
    @JvmField val state: StateFlow<FamilyState> = _state

    init {
        // Any repository change rebuilds state. refresh passes the current syncing flag through,
        // so it never ends a running sync early.
        syncRepository.onChange = { scope.launch { refresh() } }
        scope.launch { refresh() }
    }

    /** Each person's merge or claim (MergePersonContinuation) as it ends. */
    val statusUpdates = kotlinx.coroutines.flow.MutableSharedFlow<MergeStatus>()

    val joinRequest: suspend () -> Unit = {}
    val leaveRequest: suspend () -> Unit = {}
    val mergeTracker: suspend (String) -> Unit = {}

    var sessionProvider: () -> Map<String, String>? = { null }

    suspend fun refresh() = syncOnce(_state.value.syncing)

    /** After this device left, or removed a member or a device: a round carries the change out while still joined, and the state is rebuilt. */
    suspend fun completeLeave() {
        if (isJoined()) syncAll() else refresh()
    }

    suspend fun leaveFamily() {
        val removedFrom = database.familyDao().meta().first()?.name
            ?: familyStore.getString("familyName")
            ?: ""
        // The marker is written before leaving, so exportSession reports the leave even if
        // leaveCircle fails. finishLeave clears it only after a full leave.
        prefs.edit().putBoolean("removed", true).putString("removedFrom", removedFrom)
            .putString("pendingLeave", "keep").apply()
        _state.update { it.copy(removed = true, removedFrom = removedFrom) }
        leaveCircle(true)
        // The state read again, for every leave (the account page's, a removed device's): the family page offers join and create, the account page drops its family block.
        refresh()
    }

    /** The account's family membership on the account service (AppServices sets it): the leave ends it. */
    lateinit var membership: FamilyMembership

    /** The family's session on this device, closed as it leaves. */
    val session = FamilySession()

    /**
     * The account page's Leave family and the sign-out's family step (LeaveFamilyCoroutine kind 1:
     * this device's member removed, the account's membership ended, the circle left, undone when the account service
     * refuses), off the main thread; [keepData] false also removes this device's data.
     */
    suspend fun leave(keepData: Boolean) {
        withContext(Dispatchers.IO, LeaveFamilyCoroutine(this, keepData))
    }

    /** The circle's keys under the names the leave reads and stores them by. */
    fun loadCircleKey(): SyncKeys? = keys()

    fun storeCircleKey(keys: SyncKeys?) = saveKeys(keys)

    /** The leave marker exportSession reports ("keep" or "wipe"); null removes it. */
    fun setPending(leave: String?) {
        prefs.edit().apply { if (leave == null) remove("pendingLeave") else putString("pendingLeave", leave) }.apply()
    }

    /** What this device held of a family, gone (clearLocalFamily). */
    suspend fun clearLocal() = clearLocalFamily()

    /**
     * The leave's end on this device: the member's removal goes out with a last round while still joined (an offline device
     * leaves all the same), then the circle is left; [keepData] false also removes this device's data.
     */
    suspend fun finishLeave(keepData: Boolean) {
        if (syncOn) runCatching { syncClient.runner.execute { syncClient.syncRound() } }
            .onFailure { Log.w("WelnerenFamily", "last round before leaving", it) }
        finishLeave()
        if (!keepData) withContext(Dispatchers.IO) { database.clearAllTables() }
    }

    suspend fun checkSamePerson() {
        runCatching { blobDownloader.refreshFamilyMerges() }
            .onFailure { Log.w("WelnerenFamily", "check same person", it) }
    }

    fun isJoined(): Boolean = prefs.contains("k")

    /** Family sync on this device (the family sync page's switch): while off, rounds are skipped. */
    var syncOn: Boolean
        get() = !prefs.getBoolean("syncOff", false)
        set(on) = prefs.edit().putBoolean("syncOff", !on).apply()

    fun needsSync(): Boolean =
        isJoined() && (syncRepository.hasPending() || syncRepository.count(syncRepository.tables.of("outbox")) > 0)

    /** The circle's keys under the name the family screens and the pairing use. */
    fun loadFamilyKey(): SyncKeys? = keys()

    fun keys(): SyncKeys? {
        val encoded = prefs.getString("k", null) ?: return null
        // An undecryptable or malformed stored key yields null. isJoined checks only that "k"
        // exists, so it can be true while this returns null.
        return runCatching { SyncKeys(Crypto.fromBase64(codec.decrypt(encoded))) }.getOrNull()
    }

    suspend fun runOffMain(removeSelf: Boolean) {
        // Leaving does database and prefs work, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            leaveCircle(removeSelf)
        }
    }

    suspend fun finishLeave() {
        runOffMain(true)
        prefs.edit().remove("pendingLeave").apply()
    }

    suspend fun leaveCircle(removeSelf: Boolean) {
        // Read before saveKeys(null), because keys() returns null once the key is removed.
        val circleId = keys()?.circleId
        saveKeys(null)
        if (removeSelf) {
            val selfUid = familyStore.selfUid()
            if (selfUid != null) {
                database.withTransaction { database.familyDao().deletePerson(selfUid) }
            }
        }
        database.withTransaction { database.familyDao().clearCircle(removeSelf) }
        syncRepository.clear()
        familyStore.clear()
        keyMonitor.reset()
        // Remembered so a later offer of the same circle is not reported as a conflict.
        if (circleId != null) prefs.edit().putString("leftCircle", circleId).apply()
    }

    suspend fun getMemberUid(): String? {
        // Prefers the stored uid and falls back to this device's row, keyed by familyId.
        familyStore.getString("memberUid")?.let { return it }
        return database.familyDao().deviceByKey(RowIds.of("familyDevices", familyId))?.memberUid
    }

    /**
     * A failure during cleanup is only logged, so the caller always gets the join's own exception.
     */
    suspend fun joinWith(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // Roll back whatever the failed join already wrote, then report the original failure.
            runCatching {
                database.withTransaction { database.familyDao().clearAll() }
                syncRepository.clear()
                familyStore.clear()
            }.onFailure { Log.w("WelnerenFamily", "undo join", it) }
            throw e
        }
    }

    /** The member's answer under one of [codes], opened with [session]'s key (TaskContinuation2 6): the circle key, or null while none is there. */
    @Suppress("UNCHECKED_CAST")
    suspend fun joinWith(session: PairingSession, codes: List<*>): CircleKeys? =
        kotlin.coroutines.suspendCoroutine { c ->
            // Started as a new coroutine (its frame is made by create), as withContext starts it on another dispatcher.
            (TaskContinuation2(this, session, codes, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)
                .startCoroutine(kotlinx.coroutines.CoroutineScope(c.context), c)
        } as CircleKeys?

    suspend fun downloadBlobs(keys: SyncKeys) {
        // A failed fetch aborts the join. Missing blob downloads are best-effort and only logged.
        uploader.fetch(keys, false, false) {}
        runCatching { uploader.downloadMissing(keys) }
            .onFailure { Log.w("WelnerenFamily", "download blobs while joining", it) }
    }

    suspend fun uploadDevice(memberUid: String) {
        val key = RowIds.of("familyDevices", familyId)
        // Reusing the existing row id makes the upsert overwrite this device's row instead of
        // adding a second one. New rows start with id 0.
        val existing = database.familyDao().deviceByKey(key)
        val entity = FamilyDeviceEntity(
            existing?.id ?: 0L,
            key,
            memberUid,
            familyId,
            deviceInfoProvider.value.name,
            "android",
            deviceIdProvider.deviceId(),
        )
        database.familyDao().upsertDevice(entity)
    }

    /** The state rebuilt by its loader (FamilyStateLoader: the family's name from its synced row first, then the store's). */
    suspend fun syncOnce(syncing: Boolean) {
        _state.value = withContext(Dispatchers.IO) { FamilyStateLoader(this@FamilySync, syncing).invoke(this).copy(familyCircleId = keys()?.circleId) }
    }

    /** The sync engine's status values under the name the state's loader reads the last error by. */
    val errorStore: SyncRepository get() = syncRepository

    fun verifyFamilyKey(keys: SyncKeys?) {
        val session = sessionProvider() ?: return
        val encoded = session["familyKey"].orEmpty().takeIf { it.isNotEmpty() } ?: return
        val decoded = runCatching { Crypto.fromBase64(encoded) }.getOrNull()
        // A missing, non-Base64 or non-32-byte key ends the check silently instead of raising a
        // conflict.
        val key = decoded?.takeIf { it.size == 32 } ?: return
        require(key.size == 32) { "\u540c\u6b65\u5bc6\u94a5\u5fc5\u987b\u662f 32 \u5b57\u8282" }
        // Derived subkeys; only the circle id is compared.
        val circleId = Crypto.toId(Crypto.hkdf(key, "welneren/circle-id", 16, ByteArray(0)))
        Crypto.hkdf(key, "welneren/enc", 32, ByteArray(0))
        Crypto.toBase64(Crypto.hkdf(key, "welneren/auth", 32, ByteArray(0)))
        // Accepts the session key only if it derives the current circle id or the one most
        // recently left, so re-offering a circle this device just left is not reported as a
        // conflict.
        if (circleId != keys?.circleId && circleId != prefs.getString("leftCircle", null)) {
            throw FamilyConflictException(session["familyName"] ?: "", true)
        }
    }

    /** The people store (ConnectorStore kind 16, as AppServices' people): the self person's id, and the people a new family takes in. */
    val settings: ConnectorStore by lazy { ConnectorStore(database, familyStore, scope) }

    /**
     * Makes a new family on this device (FamilyCreateCoroutine's create step): the circle's new key is applied first (CoroutineWorker2 2),
     * then its frame FamilyMemberCreator: the family's row; with [includeSelf] the self person's uid for the member; the chosen people
     * become the family's and a sync round carries the family out; this device's member row (a new uid, the user's name) is
     * written and activated, and its uid kept.
     */
    suspend fun create(name: String, includeSelf: Boolean, members: List<*>) {
        CoroutineWorker2(this, CircleKeys.generate(), name).run(null)
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            // The frame takes the files' continuation type; this one hands its result on to the caller.
            FamilyMemberCreator(this, name, includeSelf, members, null).invoke(object : Continuation2(completion) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        }
    }

    /** The lock under which a circle's keys are applied (CoroutineWorker2 2): the sync rounds' own. */
    val lock: Mutex get() = mutex

    /** The family store under the name the key step writes the family's name to. */
    val store: FamilyStore get() = familyStore

    /** What this device held of a family before a circle's keys are applied: gone. */
    suspend fun resetState() = clearLocalFamily()

    /** A circle's keys about to be applied: they must be the account's family key, when it names one (else a conflict). */
    fun applyKeys(keys: SyncKeys) = verifyFamilyKey(keys)

    /** The import of a circle, undone if it fails (the join's rollback). */
    suspend fun runInTransaction(block: suspend () -> Unit) = joinWith(block)

    /** The circle's data brought onto this device. */
    suspend fun importCircle(keys: SyncKeys) = downloadBlobs(keys)

    /** The members (this device's rows) go out to the circle with a sync round. */
    suspend fun pushMembers() = syncAll()

    /** The family's state read again. */
    suspend fun reload() = refresh()

    /** The new member's name (FamilyMemberCreator's member key): the user's own name. */
    suspend fun fetchMemberKey(): String = selfDisplayName()

    /** This device joins the member [uid] (its device row), as a registered member does. */
    suspend fun activateMember(uid: String) = uploadDevice(uid)

    /** The people store under the name this device's member row (FamilyMemberCreator2 1) reads and sets the current person by. */
    val personStore: ConnectorStore get() = settings

    /** This device's member's name (FamilyMemberCreator2 1): the user's own name. */
    suspend fun loadMemberInfo(): String = selfDisplayName()

    /** This device's member row registered (FamilyMemberCreator2 1): its device row names the member. */
    suspend fun registerMember(uid: String) = activateMember(uid)

    /** The members and the state rebuilt (FamilyMemberCreator2 1). */
    suspend fun refreshMembers() = refresh()

    /** A sync round (FamilyMemberCreator2 1: this device's member row goes out to the family). */
    suspend fun sync() = syncAll()

    /** A member's ping (CoroutineWorker2 1, the member page): a sync round with the family, which brings the member's latest rows in and sends this device's out. */
    suspend fun ping(personUid: String?) {
        syncAll()
    }

    fun throwIfJoined() {
        if (isJoined()) throw FamilyConflictException(familyStore.getString("familyName") ?: "", false)
    }

    /**
     * The mutex keeps sync rounds from overlapping. The finally block rebuilds state with syncing
     * = false, so the flag resets even when the round throws.
     */
    suspend fun syncAll(): Set<String> = if (!syncOn) emptySet() else mutex.withLock {
        _state.update { it.copy(syncing = true) }
        try {
            val changed = syncClient.runner.execute { syncClient.syncRound() }
            // A successful round clears lastError, so the UI shows only the latest failure.
            syncRepository.setStatus("lastSyncAt", System.currentTimeMillis().toString())
            syncRepository.setStatus("lastError", null)
            changed
        } catch (e: Exception) {
            Log.w("WelnerenFamily", "family sync failed", e)
            syncRepository.setStatus("lastError", e.message ?: e.javaClass.simpleName)
            throw e
        } finally {
            syncOnce(false)
        }
    }

    fun saveKeys(keys: SyncKeys?) {
        if (keys == null) {
            prefs.edit().remove("k").apply()
            return
        }
        prefs.edit().putString("k", codec.encrypt(Crypto.toBase64(keys.secret))).apply()
    }

    /**
     * Returns blanked fields plus the leave marker when a leave is pending, and the key with the
     * member uid once joined and ready. In every other case, including a joined device still
     * without a member uid, it returns an empty map.
     */
    fun exportSession(): Map<String, JsonPrimitive> {
        val keys = keys()
        if (keys == null) {
            val pendingLeave = prefs.getString("pendingLeave", null)
            if (pendingLeave != null) {
                return mapOf(
                    "familyKey" to JsonPrimitive(""),
                    "familyName" to JsonPrimitive(""),
                    "memberUid" to JsonPrimitive(""),
                    "left" to JsonPrimitive(pendingLeave),
                )
            }
        } else {
            val memberUid = familyStore.getString("memberUid")
            if (memberUid != null && syncClient.isReady()) {
                val familyKey = "familyKey" to JsonPrimitive(Crypto.toBase64(keys.secret))
                val familyName = familyStore.getString("familyName") ?: ""
                return mapOf(
                    familyKey,
                    "familyName" to JsonPrimitive(familyName),
                    "memberUid" to JsonPrimitive(memberUid),
                    "left" to JsonPrimitive(""),
                )
            }
        }
        return emptyMap()
    }

    /** This device's name (its model), as its family device row shows it. */
    fun deviceName(): String = deviceInfoProvider.value.name

    suspend fun selfDisplayName(): String {
        val profile = database.profileDao().getAll().associate { it.key to it.value }
        // Uses the nickname first, then the real name, skipping blank values, then a fixed
        // fallback.
        profile["self_nickname"]?.takeUnless { it.isBlank() }?.let { return it }
        return profile["self_real_name"]?.takeUnless { it.isBlank() } ?: "\u6211"
    }

    /**
     * The stored key and removed flags are left in place, so isJoined() is unaffected.
     */
    suspend fun clearLocalFamily() {
        database.familyDao().clearAll()
        syncRepository.clear()
        familyStore.clear()
        keyMonitor.reset()
        prefs.edit().remove("pendingLeave").apply()
    }

    private fun deviceSk(): ByteArray = deviceIdProvider.secretKey()

    companion object
}
