package unnamed

import ai.welneren.data.BackupData
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kinds 0 and 1 of DeviceRemovalTask (kind 2 is in the build): nothing in the project creates them; they wait here until their creators exist. */
class DeviceRemovalTaskUnreached : suspend (Any?) -> Unit? {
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
                if (it is CancellationException) throw it
                messages.show(AppStrings.string(2131690011))
            }
            // Cleared on both success and failure.
            pendingState.value = null
            Unit
        }

        else -> throw IllegalStateException("kind $kind is DeviceRemovalTask's")
    }
}
