package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.SyncDeviceEntity
import androidx.room.withTransaction
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Re-keys family devices around circle changes by sequencing database work and
// circle-store checks around the RekeyManager calls.
class FamilyRekeyManager(
    val database: AppDatabase,
    private val session: SyncEngine3,
    val prefs: FamilyStore,
    private val keyStore: OldCircleStore,
    private val sessionSource: () -> CircleKeys?,
    blobStore: (CircleKeys?) -> Unit,
    currentAccount: () -> ByteArray,
    val deviceRepository: () -> String,
    private val keyFactory: () -> Long,
    val sync: kotlin.Lazy<FamilySync>,
) {
    private val sessionState: SyncEngine = session.store

    private val rekeyWorker = RekeyManager(
        store = session,
        circleStore = keyStore,
        currentAccount = sessionSource,
        accountSync = blobStore,
        randomBytes = currentAccount,
        clock = keyFactory,
        rekeyContext = "welneren/family-rekey",
        rekeyOps = TaggedDelegate(this, 19.toByte()),
    )

    /** Keeps sync rounds and re-keys of this circle from overlapping. */
    val runner = Mutex()

    /**
     * One sync round of the circle: stored re-key batches out, the relay's batches in (following
     * a rotation), local edits into the outbox, the outbox out. Returns the entities changed.
     */
    suspend fun syncRound(): Set<String> = rekeyWorker.syncAll { sessionState.flushDirty() }

    /** The circle is settled (isRekeyNeeded's checks all pass), as the family session's export asks. */
    fun isReady(): Boolean = isRekeyNeeded()

    /** The circle holds (isReady), under the name the family page's load reads it by (TaskContinuation2 4): ContentLambda 6 shows the family then, else its loading card. */
    fun isStale(): Boolean = isRekeyNeeded()

    fun currentCircleId(): String? = sessionSource()?.circleId

    /** The devices the family keeps out of a new circle's key (collectDeviceIds). */
    suspend fun knownDeviceIds(): Set<String> = collectDeviceIds()

    /** Catches up with the circle's re-keys (CredentialMaintenanceTask 1): a rotation another device ran clears the one owed here. */
    suspend fun refresh() = rekeyWorker.maybeRekey()

    /** The circle's keys this device holds (identity.current()) and the time (clock.now()), as CredentialMaintenanceTask reads them. */
    val identity: FamilyRekeyManager get() = this
    val clock: FamilyRekeyManager get() = this
    fun current(): CircleKeys? = sessionSource()
    fun now(): Long = keyFactory()

    /** The owed rotation (CredentialMaintenanceTask 1): the circle gets a new key, sealed for its devices that keep it. */
    suspend fun rotate(removed: String?) = rekeyWorker.runRotation(removed)

    /** Redoes the removal of a member (retryRekey). */
    suspend fun checkProvisional(memberUid: String) = retryRekey(memberUid)

    /** The family entries of the devices this device's own circle removed go (their rows, in this transaction). */
    private suspend fun sendRekeysStep(deviceIds: Set<String>, manager: FamilyRekeyManager) {
        for (deviceId in deviceIds) manager.database.familyRepository().deleteFamily(scopedKey("familyDevices", deviceId))
    }

    /** The member and its devices leave the family tables. */
    private suspend fun retryRekeyStep(memberUid: String) {
        database.familyRepository().deleteMemberDevices(memberUid)
        database.familyRepository().deletePerson(memberUid)
    }

    companion object {}

    /** Re-keys the family devices that still need it, inside one database transaction. */
    suspend fun sendPendingRekeys() {
        val deviceIds = collectDeviceIds()
        // An empty set skips the transaction entirely.
        if (deviceIds.isNotEmpty()) {
            database.withTransaction {
                sendRekeysStep(deviceIds, this@FamilyRekeyManager)
            }
        }
    }

    /**
     * Re-keys around [circle] unless it is already the current circle or a stored one, and
     * sets the "provisional" flag once [circle] has become the current circle.
     */
    internal suspend fun handleProvisionalKey(circle: CircleKeys) {
        fun protected(circleId: String?): Boolean =
            circleId == circle.circleId ||
                keyStore.findCircle(circle.circleId) != null
        // Stops early when the current circle is the target, or when the target circle is already
        // stored.
        if (protected(sessionSource.invoke()?.circleId)) return
        rekeyWorker.recheckOldCircles()
        val current = sessionSource.invoke() ?: return
        if (current.circleId == circle.circleId) return
        // Quarantines the current circle before re-reading it, since the re-key may change which
        // circle is current.
        rekeyWorker.rekeyCore(current, hidden = true)
        val afterRekey = sessionSource.invoke() ?: return
        if (protected(afterRekey.circleId)) return
        // Continues only if the circle is rotation-pending or superseded, or if the provisional
        // flag was already set.
        if (!rekeyWorker.isRotationPending(afterRekey) && !rekeyWorker.isSuperseded(afterRekey) &&
            prefs.getString("provisional") != "1") return
        rekeyWorker.ingestBlobHashes(circle, 0)
        val withData = sessionSource.invoke()
        // The flag is set only if ingesting made the target current. A null current circle leaves
        // it unset.
        if (withData?.circleId == circle.circleId) {
            prefs.putString("provisional", "1")
        }
    }

    /**
     * Up to three attempts: prepares the re-key against the current circle and, while that
     * circle stays current, drops the device's family entry and runs the rotation.
     */
    suspend fun rekeyFamilyDevices(deviceId: String) {
        val familyKey = scopedKey("familyDevices", deviceId)
        // Each attempt re-reads the current circle. If another circle becomes current partway
        // through, the loop retries. After three misses it returns without running the rotation.
        repeat(3) {
            val nq = sessionSource.invoke() ?: return
            rekeyWorker.prepareAndRekey(nq)
            if (sessionSource.invoke()?.circleId == nq.circleId) {
                // The family entry is deleted only while the prepared circle is still current.
                // Preparation then runs again against the reduced data.
                database.familyRepository().deleteFamily(familyKey)
                rekeyWorker.prepareAndRekey(nq)
                val rekeyed = sessionSource.invoke() ?: return
                if (rekeyed.circleId == nq.circleId) {
                    rekeyWorker.runRotation(null)
                    return
                }
            }
        }
    }

    /**
     * Up to three retries for [deviceId]; stops once the rotation ran or the device's family
     * entry is gone.
     */
    suspend fun retryRekey(deviceId: String) {
        repeat(3) {
            val nq = sessionSource.invoke() ?: return
            database.withTransaction { retryRekeyStep(deviceId) }
            rekeyWorker.prepareAndRekey(nq)
            val rekeyed = sessionSource.invoke() ?: return
            if (rekeyed.circleId == nq.circleId) {
                rekeyWorker.runRotation(deviceId)
                return
            }
            // Stops retrying once the device's family entry has been removed.
            if (database.familyRepository().readDevice(deviceId) == null) return
        }
    }

    /** Ids of the synced family devices, other than this one, that are linked to another device. */
    private suspend fun collectDeviceIds(): Set<String> {
        val syncDeviceDao = database.syncContext()
        val devices = syncDeviceDao.loadSyncDevices()
            .filter {
                it.isActive &&
                    it.linkedDeviceId.isNotEmpty() &&
                    it.linkedDeviceId != it.deviceId &&
                    it.deviceId != session.store.deviceId
            }
        return devices.mapTo(HashSet()) { it.deviceId }
    }

    /**
     * The re-key is needed but not done: a current circle exists, nothing is pending, it is
     * neither rotation-pending nor superseded, and no stored circle whose hash matches its
     * window hash is still unconfirmed.
     */
    internal fun isRekeyNeeded(): Boolean {
        // With no current circle, no re-key is reported as needed.
        val nq = rekeyWorker.currentAccount.invoke() ?: return false
        return !rekeyWorker.rekeyOps.isPending() &&
            !rekeyWorker.isRotationPending(nq) &&
            !rekeyWorker.isSuperseded(nq) &&
            rekeyWorker.circleStore.loadCircles()
                .none { it.windowHash != null && it.myHash == it.windowHash && !it.confirmed }
    }
}

suspend fun <T> Mutex.execute(block: suspend () -> T): T = withLock { block() }

private val SyncDeviceEntity.deviceId: String get() = device
private val SyncDeviceEntity.isActive: Boolean get() = !removed
private val SyncDeviceEntity.linkedDeviceId: String get() = removedBy
