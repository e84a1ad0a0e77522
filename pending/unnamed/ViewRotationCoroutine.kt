/*
 * Turns pointer drag deltas into rotation. rotateToTarget adds the delta to the stored pointer
 * position, takes its angle relative to the point packed in layoutSize, and animates the rotator
 * to that angle under user-input priority. rotateStep passes the raw delta to a rotation helper.
 */
package unnamed

class ViewRotationCoroutine(
    private val view: RotaryDragNode,
    private val delta: PointerDelta,
) {
    suspend fun rotateToTarget() {
        val size = view.layoutSize
        // Packed values hold x in the high and y in the low 32 bits.
        view.pointerX += Float.fromBits((delta.packedValue shr 32).toInt())
        view.pointerY += Float.fromBits((delta.packedValue and 0xffffffffL).toInt())
        // Subtracting π/2 shifts the zero angle by a quarter turn: a pointer lying along +y gives
        // atan2 = π/2, which becomes 0.
        var y = Math.atan2(
            (view.pointerY - (size.value.packedValue and 0xffffffffL).toInt()).toDouble(),
            (view.pointerX - (size.value.packedValue shr 32).toInt()).toDouble(),
        ).toFloat() - 1.5707964f
        // Adding 2π wraps negative angles into [0, 2π), so -π/2 becomes 3π/2.
        if (y < 0.0f) {
            y += 6.2831855f
        }
        val controller = view.rotator
        controller.settling.value = false
        Scopes.enter(
            MutateBlock(
                InputPriority.UserInput,
                controller.mutex,
                RotateBlock(controller, y, false, view.spec, null),
                null,
                7,
            ),
        )
        RotationMath.applyDrag(view.rotator, view.pointerX, view.pointerY, view.startAngle(), size.value.packedValue)
    }

    suspend fun rotateStep() {
        RotationMath.rotateBy(
            view.rotator,
            Float.fromBits((delta.packedValue shr 32).toInt()),
            Float.fromBits((delta.packedValue and 0xffffffffL).toInt()),
            view.startAngle(),
            view.rotationFlag,
            view.layoutSize.value.packedValue,
            view.spec,
        )
    }
}
