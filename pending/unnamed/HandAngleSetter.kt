/*
 * Moves a clock-dial hand to a dragged angle. Depending on the delegate's selection mode, it snaps
 * the angle to one of 12 or 60 evenly spaced steps and reports the hour or minute. It then
 * animates or snaps the dial's angle animatable.
 */
package unnamed

class HandAngleSetter(private val face: ClockDialState, private val angle: Float, private val isHourHand: Boolean, private val dialStyle: CollectionUtils) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        if (this.face.delegate.selectionMode() == 0) {
            this.face.hourAngle = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
            val hour = ((face.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12
            // Adds 12 when ClockMath.isPm holds for the face; the step index is recomputed from
            // the stored snapped angle, not from the raw one.
            this.face.delegate.setHour((if (ClockMath.isPm(face)) 12 else 0) + hour)
        } else {
            this.face.minuteAngle = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
            this.face.delegate.setMinute(((face.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
        }
        if (this.isHourHand) {
            val f = angle + 1.5707964f
            return this.face.shortestAngleDelta(if (f < 0.0f) f + 6.2831855f else f).let {
                face.angleAnimatable.animateTo(it, dialStyle)
            }
        } else {
            val f = angle + 1.5707964f
            face.angleAnimatable.snapTo(if (f < 0.0f) f + 6.2831855f else f)
        }
        return Unit
    }
}
