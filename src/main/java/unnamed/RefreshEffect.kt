package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

/**
 * The family invite's two timed effects. The code effect (while no join request is open) counts
 * the code's 300 seconds down from when it was issued and issues a new code when they run out.
 * The poll effect (while polling) runs the latest fetch every few seconds while the screen is
 * started, and marks the timer expired once the invite's 300 seconds have passed without a join.
 */
class RefreshEffect private constructor(private val block: suspend () -> kotlin.Unit) : SuspendBlock {

    constructor(hasPendingRequest: Boolean, generateCode: Action, issuedAt: LongState, secondsLeft: IntState,
                codeState: MutableValueState, continuation: Any?) : this({
        while (!hasPendingRequest) {
            val left = CODE_SECONDS - ((System.currentTimeMillis() - issuedAt.longValue) / 1000).toInt()
            if (left <= 0) {
                codeState.value = generateCode.invoke()
                issuedAt.longValue = System.currentTimeMillis()
                secondsLeft.state.intValue = CODE_SECONDS
            } else {
                secondsLeft.state.intValue = left
            }
            delay(1000)
        }
    })

    constructor(polling: Boolean, lifecycle: Lifecycle, timer: RetryTimer, latestFetch: MutableValueState,
                continuation: Any?) : this({
        if (polling && !(timer.expired.value as Boolean)) {
            val started = System.currentTimeMillis()
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (System.currentTimeMillis() - started < CODE_SECONDS * 1000L) {
                    @Suppress("UNCHECKED_CAST")
                    (latestFetch.value as suspend () -> Any?).invoke()
                    delay(POLL_MILLIS)
                }
                timer.expired.value = true
            }
        }
    })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as kotlin.Function1<Any?, Any?>).invoke(continuation)

    private companion object {
        const val CODE_SECONDS = 300
        const val POLL_MILLIS = 3000L
    }
}
