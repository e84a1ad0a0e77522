/*
 * Leaves a group: under the manager's lock it clears sync state and stored data, then reschedules
 * syncing and refreshes after the lock is released.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun SyncManager.groupLeaveTask(force: Boolean, request: LeaveRequest) {
    // A family with no stored key has its pendingLeave flag removed before the lock is taken.
    family?.let { f ->
        if (f.loadFamilyKey() == null) f.prefs.edit().remove("pendingLeave").apply()
    }
    lock.withLock {
        if (force) announceLeaving(request.circleId)
        clearSyncState(true)
        syncRemovedCircles()
        saveKey(request)
        val db = store
        SyncEngine.transact(db)
        SyncEngine.clearAllData(db)
        prefs.edit().putBoolean("joinCheck", true).remove("removedByName").apply()
    }
    schedulePeriodicSync()
    scheduleDelayedAnnounce(0L)
    SyncManager.refreshFromState(this)
}
