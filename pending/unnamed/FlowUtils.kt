/*
 * Holds shared helper instances and builds a modifier element, or reads a packed time value from
 * an animation state.
 */
package unnamed

object FlowUtils {
    val defaultPool = ActionLogBuilder()
    val ioDispatcher = IoRunner(1)
    val mainLock = LockProvider(1)

    fun newSubscriber(
        hw: ComposeHolder?,
        w: Orientation2,
        z: Boolean,
        z1: Boolean,
        qs: ModifierSpec?
    ): NodeModifier =
        GraphNodeElement(hw, w, z, z1, qs)

    /**
     * Runs a FrameTask under the default input mode, then converts rs.value as it stands once
     * runWithMode returns and packs the result.
     */
    suspend fun fetchTime(o: AnimationState, l: Long): PackedValue {
        val rs = FloatValue()
        val x = FrameTask(o, l, rs, null)
        o.runWithMode(InputMode.Default, x)
        return PackedValue(o.convert(rs.value))
    }
}
