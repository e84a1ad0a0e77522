package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Tasks 5, 7 and the default of CoroutineWorker2: library code merged into it (Compose's MutatorMutex mutate, twice, and the animator duration scale observed through a content observer); nothing in the app creates them.
@Suppress("UNCHECKED_CAST")
abstract class CoroutineWorker2Copies private constructor(
    private val caseIndex: Byte,
    private val extra0: Any?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
    private val extra4: Any?,
    private val extra5: Any?,
    private val extra6: Any?
) {

    // Shared by the two mutex-guarded mutation tasks (5 and 7).
    constructor(
        priority: MutationPriority,
        mutex: Any?,
        block: suspend () -> Any?,
        caseIndex: Byte
    ) : this(caseIndex, null, null, null, null, priority, mutex, block)

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimationScaleObserver,
        channel: Channel<Unit>,
        context: Context
    ) : this(8, null, null, resolver, uri, observer, channel, context)

    suspend fun run(receiver: Any?): Any? =
        when (caseIndex.toInt()) {
            5 -> runMutation(receiver as CoroutineScope)
            7 -> runScopedMutation(receiver as CoroutineScope)
            else -> runObserver(receiver as FlowCollector<Float>)
        }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val priority = extra4 as MutationPriority
        val mutex = extra5 as PriorityMutex
        val block = extra6 as suspend () -> Any?
        val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
        // Take over from the running mutation unless it has a higher priority.
        while (true) {
            val current = mutex.current.get()
            // Only a strictly higher running priority rejects this mutation. An equal or lower one
            // is replaced.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another mutation swapped in between the read and this CAS, the loop retries
            // against the new holder.
            if (mutex.current.compareAndSet(current, mutation)) {
                // The replaced job is cancelled before this one waits on the lock, so the lock
                // frees once that job unwinds.
                current?.job?.cancel()
                break
            }
        }
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer mutation that
                // took over stays recorded.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runScopedMutation(scope: CoroutineScope): Any? {
        val priority = extra4 as MutationPriority
        val mutex = extra5 as ScopedPriorityMutex
        val block = extra6 as suspend () -> Any?
        val mutation = ScopedMutation(priority, scope.coroutineContext[Job]!!)
        mutex.claim(mutation)
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer claim is left
                // in place.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }

    // Emits the current animator duration scale each time the observer signals a change.
    private suspend fun runObserver(collector: FlowCollector<Float>): Any? {
        val resolver = extra2 as ContentResolver
        val observer = extra4 as AnimationScaleObserver
        // Registered before the loop and unregistered in finally, so the observer is removed on
        // cancellation too.
        resolver.registerContentObserver(extra3 as Uri, false, observer)
        try {
            // The loop ends when the channel is closed. The signal value is ignored, and each
            // signal triggers a fresh read.
            for (signal in extra5 as Channel<Unit>) {
                // Defaults to 1.0 when the setting is absent. Nothing is emitted until the first
                // signal arrives.
                val scale = Settings.Global.getFloat(
                    (extra6 as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }
}
