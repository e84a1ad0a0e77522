/*
 * Wraps a Density, forwarding its members to the delegate, and adds a gate: resetSuspend arms it
 * by taking the mutex, finish or cancel release it, and awaitFinished suspends until then.
 */
package unnamed

import androidx.compose.ui.unit.Density as Saver
import kotlinx.coroutines.sync.Mutex

class DensityGate(private val delegate: Saver) : Saver by delegate {
    private val signal = Mutex()

    private var finished = false

    private var cancelled = false

    fun finish() {
        finished = true
        if (signal.isLocked) signal.unlock(null)
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) signal.unlock(null)
    }

    suspend fun resetSuspend() {
        signal.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitFinished(): Boolean {
        if (!cancelled && !finished) {
            // Suspends until finish() or cancel() releases the lock.
            signal.lock()
            signal.unlock(null)
        }
        // True only if cancel() was called since the last reset; finish() alone gives false.
        return cancelled
    }
}
