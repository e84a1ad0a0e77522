/*
 * Steps animation frames until velocity settles near zero, suspending on the monotonic frame clock
 * found in the coroutine context and invoking pq after every frame. The running flag rejects
 * overlapping calls, and the finally block resets lastFrameTime, value and running so a later call
 * starts fresh even after cancellation or failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class ZeroAnimator(dialStyle: DialStyle) {
    val anim = dialStyle.toAnimation(VectorConverters.forFloat)

    var running = false

    var velocity = 0f
    var lastFrameTime: Long = Long.MIN_VALUE
    var value: FloatVector = zeroValue

    suspend fun animateToZero(
        target: LambdaDispatcher,
        pq: PerformTask
    ) {
        if (running) {
            StateChecks.illegalState(
                "animateToZero called while previous animation is running"
            )
        }

        // Read once before the loop, so the weight present at call time governs every frame;
        // without a weight element it is 1f.
        val priority = coroutineContext[ContextKeys.weightKey]?.getWeight() ?: 1f
        running = true
        try {
            // Step frames until the value is within 0.01 of zero.
            while (!(abs(velocity) < 0.01f)) {
                DocumentExpiryUtilsCopies.getMonotonicFrameClock(coroutineContext)
                    .withFrameNanos(me(this, priority, target))
                pq.invoke()
                // A zero scale allows only a single stepped frame.
                if (priority == 0f) break
            }
            // One more frame while any value remains.
            if (abs(velocity) != 0f) {
                DocumentExpiryUtilsCopies.getMonotonicFrameClock(coroutineContext)
                    .withFrameNanos(rd5(this, target, 19.toByte()))
                pq.invoke()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            value = zeroValue
            running = false
        }
    }

    companion object {
        val zeroValue = FloatVector(0f)
    }
}
