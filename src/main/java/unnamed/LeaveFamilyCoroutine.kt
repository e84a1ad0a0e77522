/*
 * Runs one of two family-membership changes while holding FamilySync's mutex, picked by the
 * variant byte each constructor sets. Variant 0 reads the current circle key, clears local family
 * state, saves the family in a database transaction, stores its name and key, and syncs; the key
 * is the result. Variant 1 closes the session channel and, if a circle key exists, removes the
 * current member locally, syncs, and then asks membership to leave, undoing the local removal if
 * that fails. Both variants call refresh only after the lock is released.
 */
package unnamed

import ai.welneren.data.db.FamilyDeviceEntity

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Family change run while holding [FamilySync.mutex]. The constructor that takes a family
 * stores it and returns the new circle key; the one without a family leaves the current one.
 */
class LeaveFamilyCoroutine private constructor(
    private val variant: Byte,
    private val familySync: FamilySync,
    private val familyId: String?,
    private val keepData: Boolean,
    private val devices: List<FamilyDeviceEntity>?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects variant 0; familyId and devices are non-null here, which the !! in invoke relies on.
     */
    constructor(
        familySync: FamilySync,
        familyId: String,
        keepData: Boolean,
        devices: List<FamilyDeviceEntity>,
    ) : this(0, familySync, familyId, keepData, devices)

    /**
     * Selects variant 1; the null family and devices are never read on that path.
     */
    constructor(familySync: FamilySync, keepData: Boolean) : this(1, familySync, null, keepData, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant.toInt() == 0) {
            // Read before taking the lock and returned unchanged, so the caller gets the same key
            // that storeCircleKey saves.
            val key = CircleKeys.current()
            familySync.mutex.withLock {
                familySync.resetState()
                familySync.setPending(null)
                familySync.clearLocal()
                try {
                    runInTransaction(
                        familySync.database,
                        SaveFamilyTransaction(familySync, familyId!!, keepData, devices!!, null),
                    )
                } catch (e: Exception) {
                    // Clearing the store on failure keeps a half-saved family from remaining, and
                    // rethrowing skips storing the name and key.
                    familySync.familyStore.clear()
                    throw e
                }
                familySync.familyStore.put("familyName", familyId)
                familySync.storeCircleKey(key)
                familySync.prefs.edit().remove("leftCircle").apply()
                familySync.syncRepository.sync()
            }
            // Called after withLock returns, so refresh does not run while the mutex is held.
            familySync.refresh()
            return key
        }

        familySync.mutex.withLock {
            familySync.session.channel.close()
            val key = familySync.loadCircleKey()
            val prefs = familySync.prefs
            if (key == null) {
                // Without a circle key only a leave that is already pending gets updated.
                if (prefs.contains("pendingLeave")) {
                    prefs.edit().putString("pendingLeave", if (keepData) "keep" else "wipe").apply()
                }
            } else {
                // With no stored memberUid, the local removal is skipped and the code goes
                // straight to finishLeave.
                val memberUid = familySync.familyStore.get("memberUid")
                if (memberUid != null) {
                    // The member and its devices are captured before the removal transaction so
                    // the rollback can restore them.
                    val member = familySync.database.familyDao().getMember(memberUid)
                    val memberDevices = familySync.database.familyDao().observeDevices().first()
                        .filter { it.memberUid == memberUid }
                    runInTransaction(familySync.database, MemberTransaction(familySync, memberUid, null, 4))
                    familySync.syncRepository.sync()
                    try {
                        familySync.membership.leave(key)
                    } catch (e: Exception) {
                        // Roll back the local removal when leaving fails.
                        runCatching {
                            // For member m1 with devices d1 and d2 this gives {m1, d1, d2}.
                            val ids = setOf(memberUid) + memberDevices.map { it.deviceId }
                            // Only queued deletions of those entities are dropped from the outbox
                            // by seq, so the removal is not sent on a later sync.
                            val undone = familySync.syncRepository.queuedOps(2)
                                .filter { it.second.deleted == true && ids.contains(it.second.entityId) }
                            for (entry in undone) {
                                val seq = entry.first.toLong()
                                val repository = familySync.syncRepository
                                repository.writableDb().execute(
                                    "DELETE FROM " + repository.tables.name("outbox") + " WHERE seq = ?",
                                    arrayOf<Any?>(seq),
                                )
                            }
                            runInTransaction(
                                familySync.database,
                                RestoreMemberTransaction(member, memberDevices, familySync, null),
                            )
                            familySync.syncRepository.sync()
                        }.exceptionOrNull()?.let { Log.w("FamilySync", "undo leave", it) }
                        // Runs whether or not the rollback succeeded; rollback errors are only
                        // logged, and the leave error is kept as the cause.
                        throw FamilyException(ResourceStrings.get(2131690217), e)
                    }
                }
                familySync.finishLeave(keepData)
                familySync.prefs.edit().putString("pendingLeave", if (keepData) "keep" else "wipe").apply()
            }
        }
        familySync.refresh()
        return Unit
    }
}
