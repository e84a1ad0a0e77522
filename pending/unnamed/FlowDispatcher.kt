/*
 * Runs one of four pointer-input loops chosen by kind, with first and second holding that loop's
 * inputs cast to the types it expects. Kind 0 repeats a gesture block for as long as its coroutine
 * context is active. Kind 1 reports press and release of the first pointer to a PressTracker. Kind
 * 2 calls a GestureListener when awaitGestureEnd returns false and the GestureState has no current
 * target. Any other kind watches one pass until an up, release or cancel and writes that outcome
 * into an ObjectRef.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

internal class FlowDispatcher(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.invokeSuspend() {
        when (kind.toInt()) {
            0 -> {
                val context = first as CoroutineContext
                val block = second as suspend AwaitPointerEventScope.() -> Unit
                while (context.isActive) {
                    try {
                        block()
                        // The next gesture starts only once every pointer is up
                        awaitAllPointersUp(PointerEventPass.Final)
                    } catch (retry: CancellationException) {
                        // A cancellation while the context is still active abandons only the
                        // current gesture: the loop waits for all pointers to lift and starts
                        // again, while cancellation of the context itself is rethrown and ends the
                        // loop.
                        if (!context.isActive) {
                            throw retry
                        }
                        awaitAllPointersUp(PointerEventPass.Final)
                    }
                }
            }

            1 -> {
                val tracker = second as PressTracker
                val down = awaitFirstDown(requireUnconsumed = false)
                tracker.onPress()
                // Keeps reading until no change belongs to the first down pointer while pressed,
                // so extra fingers neither end nor extend the press; lifting the first pointer
                // ends it even if others stay down.
                do {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                } while (event.changes.any { it.id == down.id && it.pressed })
                tracker.onRelease()
            }

            2 -> {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
                val ended = awaitGestureEnd(down, PointerEventPass.Initial)
                if (!ended && (first as GestureState).currentTarget() == null) {
                    (second as GestureListener).onUnhandled()
                }
            }

            else -> {
                val pass = first as PointerEventPass
                val result = second as Ref.ObjectRef<Any?>
                while (true) {
                    val event = awaitPointerEvent(pass)
                    // Checked in order, first match wins: all changes up gives PointerUp with the
                    // first change, a Release event gives PointerReleased, and any consumed or
                    // out-of-bounds change gives PointerCanceled.
                    if (event.changes.all { it.changedToUp() }) {
                        result.element = PointerUp(event.changes[0])
                        return
                    }
                    if (event.type == PointerEventType.Release) {
                        result.element = PointerReleased
                        return
                    }
                    // Bounds are the layout size widened by extendedTouchPadding, so a pointer
                    // just outside the visible area does not cancel yet.
                    if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                        result.element = PointerCanceled
                        return
                    }
                    // A consumption seen on the final pass also cancels
                    val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
                    if (consumeCheck.changes.any { it.isConsumed }) {
                        result.element = PointerCanceled
                        return
                    }
                }
            }
        }
    }
}
