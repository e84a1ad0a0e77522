/*
 * Starts a run from a given velocity and target, drives a snapshot of the listener's state under a
 * limit, and reports why the run ended. The listener's state, target and running flag are set
 * before the snapshot is taken, and listener.finish() runs on both normal exit and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedRunJob(
    private val listener: Listener,
    private val value: Any?,
    private val input: RunInput,
    private val limit: Long,
    private val onResult: (RunState) -> Unit,
) {
    suspend fun run(): RunResult {
        try {
            listener.state.velocity = listener.converter.toVector(value)
            val c = input.targetValue
            listener.targetState.value = c
            listener.runningState.value = true
            val current = listener.state
            // The snapshot is built from the state just updated above, with its velocity passed
            // through Vectors.copy.
            val base = RunState(
                current.converter,
                current.valueState.value,
                Vectors.copy(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.running,
            )
            val session = RunSession()
            val callback = RunCallback(listener, base, onResult, session, 1, false)
            StateDriver.drive(base, input, limit, callback)
            // The session is shared with the callback; its reached flag selects BoundReached,
            // otherwise Finished.
            val reason = if (session.reached) {
                EndReason.BoundReached
            } else {
                EndReason.Finished
            }
            listener.finish()
            return RunResult(base, reason)
        } catch (e: CancellationException) {
            // Cancellation also finishes the listener and is then rethrown, so the calling
            // coroutine still cancels.
            listener.finish()
            throw e
        }
    }
}
