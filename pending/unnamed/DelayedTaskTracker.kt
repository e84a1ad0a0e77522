package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DelayedTaskTracker(callback: AgentSession, label: String) : AutoCloseable {

    /**
     * Child of the session's job: cancelling the session cancels this scope, and one failing child
     * leaves the others running.
     */
    private val scope: CoroutineScope =
        CoroutineScope((callback.runtime as AgentRuntime).dispatcher + SupervisorJob(callback.job as Job))

    private val pendingTasks = CopyOnWriteArrayList<CompletableDeferred<Unit>>()

    init {
        scope.launch {
            callback.listen(label, this@DelayedTaskTracker)
        }
    }

    /** Waits up to [millis] for the pending task to be completed; true if it was. */
    suspend fun awaitDelay(millis: Long): Boolean {
        val delayTask = CompletableDeferred<Unit>()
        pendingTasks.add(delayTask)
        // A timeout yields null, so this is false; otherwise await returned Unit.
        try {
            val completed = withTimeoutOrNull(millis) { delayTask.await() } != null
            return completed
        } finally {
            // Removed on both outcomes so finished waits do not pile up.
            pendingTasks.remove(delayTask)
        }
    }

    /** Completes every pending wait, so each awaitDelay returns true; the session that listen hands this tracker to calls it. */
    fun complete() {
        pendingTasks.forEach { it.complete(Unit) }
    }

    override fun close() {
        scope.cancel()
    }
}
