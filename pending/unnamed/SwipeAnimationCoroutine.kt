/*
 * Drives one fling for a swipe and writes the result back into node. The starting velocity is the
 * x or y part of position, chosen by the state's orientation and passed through adjustDirection.
 * state.flingBehavior flings it with a FlingDecayAnimation built over the Converter receiver. The
 * final value is adjusted again and packed with node's earlier value into node.value on the same
 * axis. create stores the receiver in scope, and startValue is kept in a field so it survives the
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SwipeAnimationCoroutine(
    private val state: SwipeState,
    private val node: LongBox,
    private val position: Long,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Converter, Continuation<Unit>, Any?> {

    // 0 = not started, 1 = waiting for the fling to resume
    private var label = 0
    /**
     * This holds the receiver handed to create, and it is read back as the Converter only on the
     * first pass.
     */
    private var scope: Any? = null
    /**
     * This is node.value captured before the fling starts, because the local copy is lost when the
     * fling suspends.
     */
    private var startValue = 0L

    override fun invoke(p1: Converter, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SwipeAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = SwipeAnimationCoroutine(state, node, position, completion as Continuation<Any?>)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val horizontal = Orientation2.Horizontal
        val startValue: Long
        val flung: Any?
        if (label != 0) {
            startValue = this.startValue
            flung = result.getOrThrow()
        } else {
            result.getOrThrow()
            val converter = scope as Converter
            val animator = FlingDecayAnimation(state, converter)
            val frame = state.flingBehavior
            startValue = node.value
            // The position is packed, so only the component along the swipe orientation becomes
            // the fling's initial velocity.
            val initialVelocity = if (state.orientation === horizontal) {
                PackedVelocity.xOf(position)
            } else {
                PackedVelocity.yOf(position)
            }
            val limit = state.adjustDirection(initialVelocity)

            // This is saved before label becomes 1, since a resume restores startValue only from
            // this field.
            this.startValue = startValue
            label = 1
            flung = frame.fling(animator, limit, this)
            if (flung === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val v = state.adjustDirection((flung as Number).toFloat())
        // The new value is built from the pre-fling snapshot rather than the current node.value.
        // The other axis is zeroed: a horizontal swipe puts v first with 0f second, and a vertical
        // swipe puts v second with 0f first.
        node.value = if (state.orientation === horizontal) {
            PackedVelocity.copyWith(startValue, v, 0f, 2)
        } else {
            PackedVelocity.copyWith(startValue, 0f, v, 1)
        }

        return Unit
    }
}
