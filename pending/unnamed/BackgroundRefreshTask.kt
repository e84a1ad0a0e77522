/*
 * Runs one background job chosen by the variant byte. Values 0 and 1 each pass the input scope and
 * listener to a single helper, while any other value wraps the listener in seek-bar helpers and
 * detects gestures on the input scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BackgroundRefreshTask(
    private val inputScope: InputScope,
    private val listener: ProgressListener,
    private val variant: Byte,
) {

    suspend fun run(scopeArg: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                SuspendUtils.runSuspending(inputScope, listener)
            }
            1.toByte() -> {
                AppHelpers.runInPointerScope(inputScope, ObserveFlowCoroutine(listener, null))
            }
            else -> {
                // Any byte other than 0 or 1 lands here. The two gesture helpers differ only in
                // their 0 and 1 arguments.
                val thumbHelper = SeekBarThumbHelper(listener, 0)
                val firstGestureHelper = SeekBarGestureHelper(listener, 0)
                val secondGestureHelper = SeekBarGestureHelper(listener, 1)
                val holder = LazyHolder(listener, 25)
                SeekBarGestures.detect(inputScope, thumbHelper, firstGestureHelper, secondGestureHelper, holder)
            }
        }
    }
}
