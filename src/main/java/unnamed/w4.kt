package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sign-in form's submit (written from its caller, CloudSignInForm): "password" signs in with the
 * password, "register" and "reset" set the password with the emailed code (AuthSyncCoroutine kinds 0,
 * 1 and 2), "login" signs in with the code alone. A new account's data goes up from this device; any
 * other sign-in merges. A failure shows its message; busy ends either way.
 */
class w4(
    private val scope: d61,
    private val busy: rt3,
    private val error: rt3,
    private val mode: rt3,
    private val services: AppServices,
    private val email: rt3,
    private val password: rt3,
    private val code: rt3,
    private val onDone: ef2,
) : cf2 {

    override fun a(): Any {
        busy.value = true
        error.value = null
        scope.launch(Dispatchers.Main.immediate) {
            try {
                val account = services.E
                val address = email.value as String
                val current = mode.value as String
                when (current) {
                    "password" -> AuthSyncCoroutine(0, address, address, account, password.value as String).invoke(this)
                    "register" -> AuthSyncCoroutine(1, address, password.value as String, account, code.value as String).invoke(this)
                    "reset" -> AuthSyncCoroutine(2, address, password.value as String, account, code.value as String).invoke(this)
                    else -> {
                        account.applySettings(account.api.loginWithCode(AccountCrypto.normalizeText(address), code.value as String, account.cloud.clientId), null)
                        account.prefs.edit().putBoolean("fresh", true).apply()
                        account.setConnected(true)
                    }
                }
                onDone.l(if (current == "register") ModeOption.UPLOAD else ModeOption.MERGE)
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
