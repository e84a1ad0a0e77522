/*
 * Marks a device other than this one for removal in the sync manager's preferences, then revokes
 * it and flushes queued changes while holding syncLock. A failed revoke is recorded in
 * removalErrors under the device id and rethrown. Sync status is refreshed after the preference
 * write and again on exit. The result is Unit when a family is set and null otherwise.
 */
package unnamed

/** 按 kind 执行三段挂起逻辑之一。 */
class DeviceRemovalTask : suspend (Any?) -> Unit? {
    /**
     * kind picks the branch in invoke: 2 from the constructor here (1 and 0 from those of
     * DeviceRemovalTaskUnreached). No branch reads a field its constructor leaves unset.
     */
    private val kind: Int
    private val wipeOnRemove: Boolean
    private lateinit var deviceId: String
    private lateinit var syncManager: SyncManager

    constructor(
        deviceId: String,
        syncManager: SyncManager,
        wipeOnRemove: Boolean,
    ) {
        kind = 2
        this.deviceId = deviceId
        this.syncManager = syncManager
        this.wipeOnRemove = wipeOnRemove
    }

    override suspend fun invoke(input: Any?): Unit? = when (kind) {
        0, 1 -> throw IllegalStateException("kind $kind of DeviceRemovalTask waits in DeviceRemovalTaskUnreached")

        else -> {
            // Throws IllegalArgumentException for this device's own id before any state is
            // touched.
            require(deviceId != syncManager.deviceId) { "不能移除本设备" }
            // 无论成功与否，结束时都刷新同步状态
            try {
                if (syncManager.syncAccount() == null) {
                    throw IllegalStateException("这台设备还没有开启同步")
                }
                // A device already pending is not written again, so repeat calls add no duplicate
                // and leave any earlier wipe flag as it was.
                if (!syncManager.pendingRemovals.contains(deviceId)) {
                    var edit = syncManager.prefs.edit()
                        .putStringSet(
                            "pendingRemovals",
                            syncManager.pendingRemovals + deviceId
                        )
                    // The flag key embeds the id; for device "a" the key is "removeWipe.a".
                    if (wipeOnRemove) {
                        edit = edit.putBoolean("removeWipe.$deviceId", true)
                    }
                    val family = syncManager.family
                    // Family removals are recorded only when a family exists and reports itself
                    // joined.
                    if (family != null && family.isJoined()) {
                        edit = edit.putStringSet(
                            "familyRemovals",
                            syncManager.familyRemovals + deviceId
                        )
                    }
                    edit.commit()
                }
                syncManager.refreshStatus()
                val mutex = syncManager.syncLock
                mutex.acquire()
                try {
                    // The account is checked again inside the lock, so the revoke runs only if an
                    // account exists once the lock is held.
                    if (syncManager.syncAccount() == null) {
                        throw IllegalStateException("这台设备还没有开启同步")
                    }
                    if (syncManager.pendingRemovals.contains(deviceId)) {
                        // 记录失败原因后继续抛出
                        try {
                            syncManager.revokeDevice(deviceId)
                            // A successful revoke clears any error stored by an earlier attempt.
                            syncManager.removalErrors.remove(deviceId)
                        } catch (e: Exception) {
                            // When the exception has no message, the class's simple name is stored
                            // instead.
                            syncManager.removalErrors[deviceId] = e.message ?: e.javaClass.simpleName
                            throw e
                        }
                    }
                    syncManager.changeQueue.flush()
                    syncManager.notifyChanged()
                } finally {
                    mutex.release(null)
                }
                // syncFamily runs after syncLock has been released.
                val family = syncManager.family
                if (family != null) {
                    syncManager.syncFamily(family)
                    Unit
                } else {
                    null
                }
            } finally {
                syncManager.refreshStatus()
            }
        }
    }
}
