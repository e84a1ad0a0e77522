package unnamed

import ai.welneren.data.BackupData
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 按 kind 执行三段挂起逻辑之一。 */
class DeviceRemovalTask : suspend (Any?) -> Unit? {
    /**
     * kind picks the branch in invoke: 1 from the first constructor, 2 from the second, 0 from the
     * third. No branch reads a field its constructor leaves unset.
     */
    private val kind: Int
    private val wipeOnRemove: Boolean
    private lateinit var device: AppServices
    private lateinit var backupId: String
    private lateinit var messages: MessageSink
    private lateinit var pendingState: MutableState
    private lateinit var deviceId: String
    private lateinit var syncManager: SyncManager
    private lateinit var counter: IntHolder
    private lateinit var collector: AnalyticsCollector
    private var key: Any? = null

    constructor(
        wipeOnRemove: Boolean,
        device: AppServices,
        backupId: String,
        messages: MessageSink,
        pendingState: MutableState,
    ) {
        kind = 1
        this.wipeOnRemove = wipeOnRemove
        this.device = device
        this.backupId = backupId
        this.messages = messages
        this.pendingState = pendingState
    }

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

    constructor(
        counter: IntHolder,
        collector: AnalyticsCollector,
        key: Any?,
        wipeOnRemove: Boolean,
    ) {
        kind = 0
        this.counter = counter
        this.collector = collector
        this.key = key
        this.wipeOnRemove = wipeOnRemove
    }

    override suspend fun invoke(input: Any?): Unit? = when (kind) {
        0 -> {
            val scope = input as ClosableScope
            // The counter is bumped before the closed check, so it advances even when the check
            // throws.
            counter.value = (collector.idSource().holder.value as AtomicInteger).incrementAndGet()
            check(!scope.closed.get()) { "This scope has already been closed." }
            runInScope(scope.context, ScopeKeyTask(scope, key, null))
            if (wipeOnRemove) {
                // A null key posts hash 0.
                collector.events.post(ItemEvent(key?.hashCode() ?: 0, counter.value, key))
            }
            Unit
        }

        1 -> {
            val manager = device.syncManager
            if (wipeOnRemove) {
                manager.refresh(true)
            }
            // Any failure, including the BackupData cast, is shown as a message instead of being
            // thrown.
            runCatching {
                val loader = ServiceTask(device, backupId, null, 6)
                withContext(Dispatchers.IO, SyncManagerTask(manager, loader, null, 10)) as BackupData
            }.onSuccess { data ->
                messages.show(
                    AppStrings.string(
                        2131690016,
                        AppStrings.plural(2131623944, data.records.size, data.records.size),
                        AppStrings.plural(2131623943, data.groups.size, data.groups.size),
                    )
                )
                device.reload()
            }.onFailure {
                messages.show(AppStrings.string(2131690011))
            }
            // Cleared on both success and failure.
            pendingState.value = null
            Unit
        }

        else -> {
            // Thrown before the try, so refreshStatus is not called for the own device.
            require(deviceId != syncManager.deviceId) { "不能移除本设备" }
            // 无论成功与否，结束时都刷新同步状态
            try {
                if (syncManager.syncAccount() == null) {
                    throw IllegalStateException("这台设备还没有开启同步")
                }
                // Ids already pending are not rewritten, so the wipe and family flags are only set
                // on the first request.
                if (!syncManager.pendingRemovals.contains(deviceId)) {
                    var edit = syncManager.prefs.edit()
                        .putStringSet(
                            "pendingRemovals",
                            syncManager.pendingRemovals + deviceId
                        )
                    if (wipeOnRemove) {
                        edit = edit.putBoolean("removeWipe.$deviceId", true)
                    }
                    val family = syncManager.family
                    if (family != null && family.isJoined) {
                        edit = edit.putStringSet(
                            "familyRemovals",
                            syncManager.familyRemovals + deviceId
                        )
                    }
                    // commit() writes synchronously, so the set is stored before the revoke step
                    // reads it.
                    edit.commit()
                }
                syncManager.refreshStatus()
                val mutex = syncManager.syncLock
                mutex.acquire()
                try {
                    // Checked again after taking syncLock, since the first check ran unlocked.
                    if (syncManager.syncAccount() == null) {
                        throw IllegalStateException("这台设备还没有开启同步")
                    }
                    if (syncManager.pendingRemovals.contains(deviceId)) {
                        // 记录失败原因后继续抛出
                        try {
                            syncManager.revokeDevice(deviceId)
                            syncManager.removalErrors.remove(deviceId)
                        } catch (e: Exception) {
                            syncManager.removalErrors[deviceId] = e.message ?: e.javaClass.simpleName
                            throw e
                        }
                    }
                    // Skipped when revokeDevice throws.
                    syncManager.changeQueue.flush()
                    syncManager.notifyChanged()
                } finally {
                    mutex.release(null)
                }
                val family = syncManager.family
                // Yields null when there is no family, Unit otherwise.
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
