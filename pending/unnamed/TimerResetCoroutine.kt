/*
 * Variant 0 emits 1.0f to primaryListener; 1 emits zero to secondaryListener, resets to 0 and sets
 * state false; 2 awaits secondaryListener; others await primaryListener.
 */
package unnamed

suspend fun TimerController.resetTimer(variant: Int) {
    when (variant) {
        0 -> {
            primaryListener.emit(1.0f)
        }
        1 -> {
            secondaryListener.emit(TransformValue(0L))
            reset(0L)
            state.value = false
        }
        2 -> {
            secondaryListener.await()
        }
        3 -> {
            primaryListener.await()
        }
        else -> {
            primaryListener.await()
        }
    }
}
