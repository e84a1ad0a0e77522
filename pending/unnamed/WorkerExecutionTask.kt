/*
 * Runs the worker's job in the worker's context and maps each outcome or failure to a result. It
 * then resolves that result inside a store transaction and returns the value the transaction left
 * in the holder.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerExecutionTask(
    private val worker: WorkerRunner,
) {
    suspend fun execute(): Any? {
        return try {
            ContextSwitch.runWithin(worker.workerContext) {
                worker.runWork()
            } as WorkerOutcome
        } catch (e: WorkerStoppedError) {
            ResetOutcome(e.reason)
        } catch (exception: CancellationException) {
            CancelledOutcome()
        } catch (throwable: Throwable) {
            WorkLog.get().error(WorkerTags.TAG, "Unexpected error in WorkerWrapper", throwable)
            FinishedOutcome(false)
        }.let { result ->
            // The outcome is applied in a transaction that stores its answer in the holder.
            val holder = ResultHolder()
            worker.store.runTransaction(TaskRunnable(ResolutionTask(result, holder, worker, 16), 27))
            holder.value
        }
    }
}
