package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The sign-in form's resend ticker (kind 2, keyed on resendAt): moves now to the clock once a second
 * until the time a new code may be sent has come, so the form counts the seconds down. The form
 * starts it as an effect (an sf2: h(scope, continuation)).
 */
class x(
    private val resendAt: x74,
    private val now: x74,
    completion: Any?,
    private val kind: Byte,
) : sf2 {

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 2) throw IllegalStateException("x kind $kind")
        return suspend { tick() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    private suspend fun tick() {
        now.longValue = System.currentTimeMillis()
        while (now.longValue < resendAt.longValue) {
            delay(1000L)
            now.longValue = System.currentTimeMillis()
        }
    }
}
