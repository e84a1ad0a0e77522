package unnamed

/**
 * The sign-in form's Continue on the email step: busy raised and the error cleared, then
 * AuthSubmitCoroutine (variant 0) asks the service whether the email has an account and a password and goes on to the
 * password step (account with a password), a code sign-in (account without one) or registration (no account); the last
 * two send a code (switchAuthMode).
 */
class EmailContinueAction(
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
        f24.i0(scope, null, null, AuthSubmitCoroutine(services, email as MutableValue, hasPassword as MutableValue, error as MutableValue,
            code as MutableValue, password as MutableValue, mode as MutableValue, scope as LaunchScope, sending as MutableValue,
            navigate as LambdaFunction1, resendAt, busy as MutableValue, null), 3)
        return Unit2.INSTANCE
    }
}
