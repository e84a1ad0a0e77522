package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The sign-in form's resend ticker (kind 2, keyed on resendAt): moves now to the clock once a second
 * until the time a new code may be sent has come, so the form counts the seconds down.
 */
class x(
    private val resendAt: x74,
    private val now: x74,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 2) throw IllegalStateException("x kind $kind")
        now.longValue = System.currentTimeMillis()
        while (now.longValue < resendAt.longValue) {
            delay(1000L)
            now.longValue = System.currentTimeMillis()
        }
    }
}
