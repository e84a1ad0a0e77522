package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the sign-in form's email code for [mode] ("register", "login" or "reset", the code's purpose)
 * and holds a new send back for a minute; a failure shows its message. sending ends either way.
 */
class SignInCodeSend(
    private val services: AppServices,
    private val mode: String,
    private val navigate: ef2,
    private val email: rt3,
    private val resendAt: x74,
    private val error: rt3,
    private val sending: rt3,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            services.E.api.requestCode(email.value as String, mode)
            resendAt.longValue = System.currentTimeMillis() + RESEND_WAIT_MS
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StatementInserter.getErrorMessage(e)
        } finally {
            sending.value = false
        }
    }

    companion object {
        const val RESEND_WAIT_MS = 60_000L
    }
}
