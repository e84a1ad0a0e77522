package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sign-in form's Continue on the email step: asks the service whether the email has an account
 * and a password, then goes on to the password step (account with a password), a code sign-in
 * (account without one) or registration (no account); the last two send a code (switchAuthMode). It runs on the main
 * thread, as the page's steps after the service's answer change what it shows.
 */
class c4(
    private val scope: d61,
    private val busy: rt3,
    private val error: rt3,
    private val services: AppServices,
    private val email: rt3,
    private val hasPassword: rt3,
    private val code: rt3,
    private val password: rt3,
    private val mode: rt3,
    private val sending: rt3,
    private val navigate: ef2,
    private val resendAt: x74,
) : cf2 {

    override fun a(): Any {
        busy.value = true
        error.value = null
        scope.launch(Dispatchers.Main.immediate) {
            try {
                val (exists, withPassword) = services.E.api.lookupEmail(email.value as String)
                hasPassword.value = withPassword
                val next = if (!exists) "register" else if (withPassword) "password" else "login"
                StatementInserter.switchAuthMode(error, code, password, mode, scope, sending, services, navigate, email, resendAt, next)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = StatementInserter.getErrorMessage(e)
            } finally {
                busy.value = false
            }
        }
        return Unit2.INSTANCE
    }
}
