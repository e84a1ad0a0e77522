package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.SyncDeviceEntity
import ai.welneren.sync.DeviceInfo
import ai.welneren.sync.SyncWorker
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * This device's sync: its own circle (the personal engine, keyed by the circle key kept in its
 * preferences) and its family circle (FamilySync), the sync status the screens show, and the
 * WorkManager jobs that run sync rounds. Both engines share this device's id and relay.
 */
class SyncManager(
    @JvmField val app: WelnerenApp,
    @JvmField val database: AppDatabase,
    apiClient: u04,
    @JvmField val scope: ScopeWrapper,
) {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("sync", Context.MODE_PRIVATE)

    private val codec = PrefsCipher("welneren.sync")

    /** This device's id in every circle and for the account service (CloudClient.clientId): made once and kept. */
    @JvmField val deviceId: String = deviceId(app)

    @JvmField val deviceInfo: DeviceInfo =
        DeviceInfo(Build.MODEL ?: "Android", Build.MODEL ?: "", "android", appVersion())

    /** The relay's base URL: the sync page's server address (setServer), else the account service's, as its "server" setting gives it. */
    @JvmField val baseUrl: String = prefs.getString("server", null)
        ?: app.getSharedPreferences("account", Context.MODE_PRIVATE).getString("server", null) ?: CloudClient.SERVER

    /** The personal engine. */
    @JvmField val store: SyncEngine =
        SyncEngine(database, File(app.filesDir, "sync").also { it.mkdirs() }, deviceId, HybridClock(deviceId), SyncScope.PERSONAL)

    init {
        // The engines keep their bookkeeping in their own tables, made here once per database, before
        // anything that reads them can start (FamilySync's init already reads them).
        createTables()
    }

    @JvmField val relay: SyncEngine3 =
        SyncEngine3(store, RelayClient(apiClient, baseUrl, RelayClient.defaultDelays)) { deviceInfo }

    @JvmField val familySync: FamilySync = FamilySync(
        app, database, apiClient, baseUrl, deviceId, File(app.filesDir, "family_sync"),
        object : Lazy<DeviceInfo>, kotlin.Lazy<DeviceInfo> by lazyOf(deviceInfo) {},
        scope, "family",
    )

    /** The family circle under the name the leave and removal steps use. */
    @JvmField val family: FamilySync = familySync

    /** The devices marked as lost from this one (DeviceRemovalTask): they show marked in the device list. */
    val pendingRemovals: Set<String> get() = prefs.getStringSet("pendingRemovals", null) ?: emptySet()

    /** Those of them to be removed from the family circle too. */
    val familyRemovals: Set<String> get() = prefs.getStringSet("familyRemovals", null) ?: emptySet()

    /** Why a device's removal failed, by its id (the status shows it). */
    @JvmField val removalErrors: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The edits waiting to go out in this device's own circle (the engine's dirty rows; flush queues them). */
    @JvmField val changeQueue: SyncEngine = store

    /** The account this device syncs with: its own circle's keys, null while sync is off. */
    fun syncAccount(): CircleKeys? = loadKey()

    /** Keeps sync rounds of the personal circle from overlapping. */
    @JvmField val syncLock = Mutex()

    private val _state = MutableStateFlow(snapshot(false, null, 0, emptyList<Any?>()))

    @JvmField val state: StateFlow<SyncStatus> = _state
    @JvmField val status: StateFlow<SyncStatus> = _state
    /** The status under the short name the settings page reads (AppServices.D.x). */
    @JvmField val x: StateFlow<SyncStatus> = _state

    private fun appVersion(): String = runCatching {
        app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }.getOrNull() ?: ""

    private fun createTables() {
        for (prefix in listOf(SyncTables.personal.prefix, SyncTables.family.prefix)) {
            for (statement in SyncSchema.createStatements(prefix)) store.db().execSQL(statement as String)
        }
    }

    fun loadKey(): SyncKey? {
        val encoded = prefs.getString("k", null) ?: return null
        return runCatching { SyncKey(Crypto.fromBase64(codec.decrypt(encoded))) }
            .onFailure { Log.w("WelnerenSync", "stored circle key unreadable", it) }.getOrNull()
    }

    fun saveKey(keys: CircleKeys?) {
        if (keys == null) prefs.edit().remove("k").apply()
        else prefs.edit().putString("k", codec.encrypt(Crypto.toBase64(keys.secret))).apply()
        _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
    }

    fun hasKey(): Boolean = prefs.contains("k") && loadKey() != null

    /** The circle's keys the sync page shows the fingerprint of (AppServices.keys.current()). */
    fun current(): CircleKeys? = loadKey()

    /** This device's own sync is on: it has its circle's key and sync was not turned off. */
    fun isOn(): Boolean = hasKey() && !prefs.getBoolean("off", false)

    /**
     * Turns this device's own sync on (AppServices.player, PlaybackToggleCoroutine): a new circle when it has none, the
     * periodic rounds scheduled, and this device announced in the circle (at once when [force]).
     */
    suspend fun enable(force: Boolean) {
        if (!hasKey()) saveKey(CircleKeys.generate())
        prefs.edit().putBoolean("off", false).commit()
        schedulePeriodicSync()
        connect(force)
    }

    /** The sync page's server form (SelectionAction 5): both circles' relay is at [address] from now on, and after a restart. */
    fun setServer(address: String) {
        prefs.edit().putString("server", address).commit()
        relay.relay.baseUrl = address
        familySync.relay.baseUrl = address
        _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
    }

    /** Turns it off: the key stays (on again, the same circle), no round runs and the periodic one is cancelled. */
    fun disable() {
        prefs.edit().putBoolean("off", true).commit()
        WorkManager.getInstance(app).cancelUniqueWork("sync")
        _state.value = snapshot(false, null, _state.value.pendingOps, _state.value.devices)
    }

    /** Repair's Rebuild: every record and file this device keeps goes out to its circle again, with a round. */
    suspend fun rebuild() {
        rebuilding = true
        try {
            syncLock.withLock { withContext(Dispatchers.IO) { store.resetSync(true); store.resetBlobSync(true) } }
            sync()
        } finally {
            rebuilding = false
            refreshStatus()
        }
    }

    /** A rebuild runs (SyncStatus.rebuilding: the sync page's status line gives way to the round's message, its Rebuild waits). */
    @Volatile private var rebuilding = false

    /** Repair's Rebuild can start (PerformTask 5): this device's own sync is on and no rebuild runs. */
    fun canRun(): Boolean = isOn() && !rebuilding

    /** Starts Repair's Rebuild in the manager's scope (BackgroundTaskCoroutine 0); a failure stays in the status. */
    fun start() {
        rebuilding = true
        scope.launch { runCatching { rebuild() }.onFailure { Log.w("WelnerenSync", "rebuild failed", it) } }
    }

    /** "Erase synced data": the circle's copy on the relay is erased; the data on this device stays. */
    suspend fun eraseRemote() {
        val keys = loadKey() ?: return
        syncLock.withLock { withContext(Dispatchers.IO) { relay.relay.deleteCircle(keys) } }
    }

    /** In a circle: its own, or a family's. */
    fun isJoined(): Boolean = hasKey() || familySync.isJoined()

    /** The stored record counts per synced table. */
    fun getCounts(): HashMap<*, *> = store.countFieldsByEntity()

    /**
     * One round: the family circle's (its sync and then the same-person check, FamilyNameCandidatesLambda 0), then
     * this device's own circle's (local edits out, the relay's batches in, attachments both ways). Returns the entities changed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sync(): Set<String> {
        val changed = HashSet<String>()
        if (familySync.isJoined()) {
            changed.addAll(FamilyNameCandidatesLambda(familySync, 0).invoke() as Set<String>)
            // The family key's owed rotation (a removal's that did not run), once it is due.
            if (familySync.familyStore.getString("pendingRotateAt") != null)
                familySync.mutex.withLock { CredentialMaintenanceTask(1.toByte(), familySync.syncClient).run() }
        }
        val keys = loadKey()?.takeIf { isOn() } ?: return changed
        syncLock.withLock {
            _state.value = snapshot(true, null, _state.value.pendingOps, _state.value.devices)
            try {
                changed.addAll(withContext(Dispatchers.IO) {
                    store.flushDirty()
                    relay.uploadBlobs(keys)
                    val pulled = relay.pullItems(keys, true, true) { it }
                    relay.writeBlobs(keys)
                    // The providers' API keys, when the sync key switch is on: the circle's changed copies in, this device's out.
                    if (prefs.getBoolean("syncApiKey", false)) {
                        syncApiKeys()
                        relay.flushOutbox(keys)
                    }
                    // What the circle now says of this device (its roster row): SyncDeviceHandler, told the circle's id.
                    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        deviceEvents.handle(keys.circleId, object : Continuation<Any?>, kotlin.coroutines.Continuation<Any?> by c {})
                    }
                    pulled
                })
                prefs.edit().putString("lastSyncAt", System.currentTimeMillis().toString()).apply()
                refreshStatus(null)
            } catch (e: Exception) {
                Log.w("WelnerenSync", "sync failed", e)
                refreshStatus(e.message ?: e.javaClass.simpleName)
                throw e
            }
        }
        return changed
    }

    private val deviceEvents: DeviceEventHandler = SyncDeviceHandler(this)

    /** This device's row in the account's roster (sync_roster), as its own circle last told it; null before it is listed. */
    fun findActiveDevice(): SyncDeviceEntity? = store.db().query(
        "SELECT uid, name, model, platform, app, pk, addedAt, removed, wipe, removedBy FROM sync_roster WHERE device = ?", arrayOf<Any?>(deviceId),
    ).use { c ->
        if (!c.moveToFirst()) null
        else SyncDeviceEntity(deviceId, c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
            c.getLong(6), c.getInt(7) != 0, c.getInt(8) != 0, c.getString(9))
    }

    /**
     * This device's roster row after a round ([SyncDeviceHandler]): marked as lost from another device (revokeDevice), this
     * device leaves its own circle (its key goes, its rounds stop) and keeps who marked it for the notice ("Marked as lost by
     * X", SyncStatus.removedBy); with the wipe asked, the data it keeps goes too, without deletes to send.
     */
    suspend fun handleDeviceState(device: SyncDeviceEntity) {
        if (!device.removed) return
        prefs.edit().putString("removedByName", device.removedBy).putBoolean("off", true).commit()
        WorkManager.getInstance(app).cancelUniqueWork("sync")
        if (device.wipe) withContext(Dispatchers.IO) {
            val db = database.openHelper.writableDatabase
            db.execSQL("INSERT INTO sync_uid_guard (x) VALUES (1)")
            try { database.clearAllTables() } finally { db.execSQL("DELETE FROM sync_uid_guard") }
            File(app.filesDir, "images").deleteRecursively()
        }
        saveKey(null)
    }

    /** Removes device [id] from this device's own circle (DeviceRemovalTask kind 2); [markRemote]: it is to wipe its data. */
    suspend fun removeDevice(id: String, markRemote: Boolean) {
        DeviceRemovalTask(id, this, markRemote).invoke(null)
    }

    /**
     * Marks device [id] removed in the account's roster (sync_roster), with who removed it and whether it wipes its data:
     * the circle takes no more of its edits once the mark reaches it (the engine's removed marker).
     */
    suspend fun revokeDevice(id: String) {
        val kept = database.syncContext().loadSyncDevices().firstOrNull { it.device == id }
        val info = (store.listDevices() as List<*>).firstOrNull { (it as DeviceRow).device == id } as DeviceRow?
        withContext(Dispatchers.IO) {
            store.db().execute(
                "INSERT OR REPLACE INTO sync_roster (device, uid, name, model, platform, app, pk, addedAt, removed, wipe, removedBy) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?)",
                arrayOf<Any?>(
                    id, kept?.uid ?: KeyDeriver.deriveUid("devices", id), info?.info?.name ?: kept?.name ?: "",
                    info?.info?.model ?: kept?.model ?: "", info?.info?.platform ?: kept?.platform ?: "",
                    info?.info?.appVersion ?: kept?.app ?: "", kept?.pk ?: "", kept?.addedAt ?: System.currentTimeMillis(),
                    if (prefs.getBoolean("removeWipe.$id", false)) 1 else 0, deviceInfo.name,
                ),
            )
        }
    }

    /** A removal is queued: the status shows it and a sync round takes it out. */
    suspend fun notifyChanged() {
        refreshStatus()
        scheduleDelayedAnnounce(0)
    }

    /**
     * The family circle after a removal (DeviceRemovalTask), while this device is in one: each device marked as lost that
     * the family held leaves it too (LeaveFamilyCoroutine2 1: its family entry goes, and the family's key is rotated
     * without it, with a round). The rotation is owed until it runs (pendingRotateAt, which the rotation clears); a
     * round's maintenance (CredentialMaintenanceTask 1) runs it when it did not.
     */
    suspend fun syncFamily(family: FamilySync): Set<String> {
        if (!family.isJoined()) return emptySet()
        for (id in familyRemovals) {
            family.familyStore.putString("pendingRotateAt", System.currentTimeMillis().toString())
            LeaveFamilyCoroutine2(1.toByte(), family, id).run()
            prefs.edit().putStringSet("familyRemovals", familyRemovals - id).commit()
        }
        return family.syncAll()
    }

    /** The family circle's round alone (backupRestoreTask runs it before a replacing restore when asked to). */
    suspend fun syncFamily(force: Boolean): Set<String> =
        if (force || familySync.isJoined()) familySync.syncAll() else emptySet()

    suspend fun refreshStatus() = refreshStatus(_state.value.lastError)

    private suspend fun refreshStatus(error: String?) {
        val (pending, devices) = withContext(Dispatchers.IO) {
            store.countRows(store.tables.table("outbox")) to (store.listDevices() as List<*>)
        }
        _state.value = snapshot(false, error, pending, devices)
    }

    private fun snapshot(syncing: Boolean, error: String?, pendingOps: Int, devices: List<*>): SyncStatus = SyncStatus(
        isOn(), syncing, prefs.getString("lastSyncAt", null)?.toLongOrNull(), error, pendingOps, devices, deviceInfo,
        deviceId, prefs.getBoolean("syncApiKey", false), false, prefs.getString("removedByName", null), false,
        pendingRemovals, null, false, HashMap(removalErrors), rebuilding, entitled, hasKey() && !signedIn, SyncConfig(relay.relay.baseUrl),
    )

    /**
     * Whether an account is signed in here (followAccount). This device's own circle with none is the old sync, set up
     * without an account (SyncStatus.legacySync: the sign-in page's notice); signing out leaves only the account's circle.
     */
    private var signedIn = false

    /** Whether the account's subscription entitles it to the cloud (SubscriptionService: paid), shown in the status. */
    private var entitled = false

    fun setEntitled(paid: Boolean) {
        entitled = paid
        _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
    }

    /** Whether the providers' API keys travel with this device's own circle. */
    fun setSyncApiKey(enabled: Boolean) {
        prefs.edit().putBoolean("syncApiKey", enabled).apply()
        _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
    }

    /**
     * The providers' API keys with this device's own circle (the sync key switch, setSyncApiKey). A key whose circle copy
     * changed since it last synced here (its hash, "apiKeyHash.TAG") is taken from the circle; then SyncEngine2 sends the
     * keys changed here out, a key removed here removing the circle's copy.
     */
    private suspend fun syncApiKeys() {
        val models = app.container.modelService
        val tags = ProviderCatalog.providers.mapTo(ArrayList()) { it.id }
        val hashes = CacheMap { prefs.getString("apiKeyHash.$it", null) }
        val keepHash = CacheWriter { tag, hash -> prefs.edit().putString("apiKeyHash.$tag", hash).commit() }
        for (tag in tags) {
            val remote = store.circleApiKey(tag) ?: continue
            val hash = HashUtils2.hashOrTomb(remote.ifBlank { null }, true)
            if (hash == hashes.get(tag)) continue
            models.storeApiKey(tag, remote, false)
            keepHash.write(tag, hash)
        }
        val local = tags.associateWith { models.decryptApiKey(it).ifEmpty { null } }
        SyncEngine2(tags, { local[it] }, { true }, hashes, keepHash, { store.circleApiKey(it) ?: "" }, { tag, value -> store.putApiKey(tag, value) }).sync()
    }

    /** Forgets who removed this device from its circle, once the screen has told the user. */
    fun clearRemovedByName() {
        prefs.edit().remove("removedByName").apply()
        _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
    }

    fun acknowledgeRemoved() = clearRemovedByName()

    /** A sync round every WorkManager period while the network is up. */
    fun schedulePeriodicSync() {
        val request = PeriodicWorkRequest.Builder(SyncWorker::class.java, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .setConstraints(online())
            .build()
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** One sync round after [delaySeconds], replacing one not yet run (edits in a burst go out together), else after the running one. */
    fun scheduleDelayedAnnounce(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setConstraints(online())
            .build()
        val running = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync-soon").get().any { it.state == androidx.work.WorkInfo.State.RUNNING }
        WorkManager.getInstance(app).enqueueUniqueWork("sync-soon", if (running) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.REPLACE, request)
    }

    private fun online() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * This device shows itself in its own circle again (ServiceCheckCoroutine; the engine announces only once its
     * interval has passed or the device info changed, or at once when [force]), then the status is read.
     */
    suspend fun connect(force: Boolean) {
        val keys = loadKey()
        if (keys != null && isOn()) {
            syncLock.withLock {
                withContext(Dispatchers.IO) {
                    if (force) store.setMeta("announcedAt", "0")
                    relay.announceDevice(keys)
                }
            }
        }
        refreshStatus()
    }

    /**
     * This device's own circle follows the account: once the account's key is held here (a password sign-in, the unlock,
     * or a device link), the circle's key comes from it, so the account's devices sync and see each other (the account
     * page's device list), and this device announces itself; signed out, the account's circle is left.
     */
    fun followAccount(account: AccountSync) {
        scope.launch {
            combine(account.vault.state, account.state) { key, state -> key to state.email }.collect { (key, email) ->
                if (email == null) {
                    if (signedIn && hasKey()) saveKey(null)
                } else if (key != null) {
                    val keys = CircleKeys(Crypto.hkdf(key, "welneren/personal-circle", 32, ByteArray(0)))
                    if (loadKey()?.circleId != keys.circleId) {
                        // A circle of this device's own (its sync turned on before the sign-in) gives way to the account's,
                        // where every record and file it keeps goes out again, as Rebuild sends them.
                        val switching = hasKey()
                        saveKey(keys)
                        if (switching) syncLock.withLock { withContext(Dispatchers.IO) { store.resetSync(true); store.resetBlobSync(true) } }
                        schedulePeriodicSync()
                        reconnect(this@SyncManager)
                    }
                }
                if (signedIn != (email != null)) {
                    signedIn = email != null
                    _state.value = snapshot(_state.value.syncing, _state.value.lastError, _state.value.pendingOps, _state.value.devices)
                }
            }
        }
    }

    companion object {
        /** This device's id, kept in the sync preferences (the account's sign-ins send it too). */
        @JvmStatic
        fun deviceId(app: Context): String {
            val prefs = app.getSharedPreferences("sync", Context.MODE_PRIVATE)
            return prefs.getString("deviceId", null) ?: KeyDeriver.newUid().also { prefs.edit().putString("deviceId", it).apply() }
        }

        /** The start's connect: a failure (e.g. offline) is logged and kept in the status, not thrown. */
        @JvmStatic
        suspend fun reconnect(manager: SyncManager) {
            try {
                manager.connect(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("WelnerenSync", "connect failed", e)
                manager.refreshStatus(e.message ?: e.javaClass.simpleName)
            }
        }
    }
}

/** The engine's dirty rows into its outbox (SyncManager.changeQueue). */
fun SyncEngine.flush() = flushDirty()
