/*
 * Runs one of three background jobs, chosen by an integer kind that each constructor fixes:
 * storing a blob, running a transfer under a lock, or deleting cached files and then running a
 * database step and a refresh. Each constructor packs its arguments into the shared slots owner,
 * first, second, third and value. invoke casts those slots back according to kind, so the slot
 * order in each constructor must match its branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/** Runs one of three background jobs, chosen by [kind]. */
class ClearCacheJob private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val value: Long,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 puts name in first, type in second and data in third; invoke reorders them back into
     * store(name, data, type, time).
     */
    constructor(store: BlobRepository, name: String, data: ByteArray, type: String, time: Long) :
        this(0, store, name, type, data, time)

    /**
     * Kind 2, which the else branch handles: owner is sync, first is onDone, second is paths,
     * third is busy, and value is cutoff.
     */
    constructor(
        sync: AccountSync,
        cutoff: Long,
        onDone: Action,
        paths: MutableState<List<String?>>,
        busy: MutableState<Boolean>,
    ) : this(2, sync, onDone, paths, busy, cutoff)

    /**
     * Kind 1 leaves owner null and keeps the controller in first.
     */
    constructor(controller: TransferController, request: TransferRequest, target: TransferTarget, value: Long) :
        this(1, null, controller, request, target, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as BlobRepository).store(first as String, third as ByteArray, second as String, value)
            1 -> {
                val controller = first as TransferController
                val tracker = controller.tracker
                // The Job running this invocation is handed to the TransferBlock.
                val job = scope.coroutineContext.job
                // Stays null unless a cancellation is caught, so close gets null both on success
                // and on any other failure.
                var cancellation: CancellationException? = null
                try {
                    controller.isRunning = true
                    controller.lock.mutate(
                        LockPriority.Default,
                        TransferBlock(second as TransferRequest, controller, third as TransferTarget, value, job),
                    )
                    // Signals only when mutate returns without throwing.
                    tracker.signal()
                } catch (e: CancellationException) {
                    cancellation = e
                    // Rethrown so the cancellation reaches the caller once finally has run.
                    throw e
                } finally {
                    // The tracker only learns the cause when the job was cancelled
                    controller.isRunning = false
                    tracker.close(cancellation)
                    // Cleared on every exit path, after the tracker is closed.
                    controller.isPending = false
                }
            }
            else -> {
                val sync = owner as AccountSync
                // Reads the state's list once, when the loop starts.
                for (path in (second as MutableState<List<String?>>).value) {
                    if (path != null) {
                        try {
                            File(path).delete()
                        } catch (e: Throwable) {
                            // Deleting cached files is best effort
                        }
                    }
                }
                val dao = sync.database.cacheDao()
                // Runs only after every listed file has been tried, and receives the cutoff.
                RoomTransactions.performSuspending(dao.db, false, true, TimedStatement(20, value))
                // If this or the statement throws, busy stays true and onDone is never run.
                sync.refresh()
                (third as MutableState<Boolean>).value = false
                (first as Action).run()
            }
        }
    }
}
