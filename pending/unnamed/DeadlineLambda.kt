/*
 * Wraps one of four animation actions in a suspend function value, chosen by a mode byte and run
 * against the session's animation.
 */
package unnamed

class DeadlineLambda(
    private val mode: Byte,
    private val session: AnimationSession,
    private val deadline: Long
) : suspend (Any?) -> Any? {

    constructor(session: AnimationSession) : this(0, session, 0L)

    /**
     * Mode 0 ignores deadline and needs p1 to be a PackedValue; the one-argument constructor picks
     * it. Modes 2 and 3 apply deadline and differ only in the boolean flag.
     */
    override suspend fun invoke(p1: Any?): Any? = when (mode) {
        0.toByte() -> FlowUtils.fetchTime(session.animation, (p1 as PackedValue).value)
        1.toByte() -> {
            val o1 = session.animation
            val f = AnimationFrame(deadline, null)
            o1.runWithMode(InputMode.UserInput, f)
            Unit
        }
        2.toByte() -> {
            session.animation.applyValue(deadline, true)
            Unit
        }
        else -> {
            session.animation.applyValue(deadline, false)
            Unit
        }
    }
}
