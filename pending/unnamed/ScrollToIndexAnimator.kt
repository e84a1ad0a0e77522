/*
 * Scrolls a ruler to targetIndex and records the target as the selection. When the target is off
 * screen and at least three items from the first visible one, it jumps near the target first. It
 * then animates from 0 to the target's offset plus offset.
 */
package unnamed

import kotlin.math.abs

class ScrollToIndexAnimator(
    private val ruler: RulerState,
    private val targetIndex: Int,
    private val offset: Float,
    private val animationSpec: DialStyle,
) {
    suspend fun run(converter: FloatConverter) {
        val ruler = RulerSnapshot(converter, this.ruler, 1)
        val index = this.ruler.indexOfItem(targetIndex)
        this.ruler.selectedIndex.setValue(index)
        val forward = targetIndex > this.ruler.firstVisibleIndex
        val offscreenCount = (ruler.lastVisibleIndex() - this.ruler.firstVisibleIndex) + 1
        if ((forward && targetIndex > ruler.lastVisibleIndex()) || (!forward && targetIndex < this.ruler.firstVisibleIndex)) {
            if (abs(targetIndex - this.ruler.firstVisibleIndex) >= 3) {
                // The jump lands offscreenCount items short of the target and never moves against
                // the scroll direction; first 10, last 14 and target 30 give a count of 5 and a
                // jump to 25.
                val startVisibleIndex = if (forward) {
                    (targetIndex - offscreenCount).coerceAtLeast(this.ruler.firstVisibleIndex)
                } else {
                    (targetIndex + offscreenCount).coerceAtMost(this.ruler.firstVisibleIndex)
                }
                ruler.scrollToIndex(startVisibleIndex)
            }
        }
        val targetOffset = ruler.offsetOf(targetIndex) + offset
        Animator.animate(
            0.0f,
            targetOffset,
            animationSpec,
            FloatCallback(FloatValue(), ruler, 1),
            4,
        )
    }
}
