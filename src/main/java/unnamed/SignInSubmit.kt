package unnamed

/**
 * The sign-in form's submit under the name its caller, CloudSignInForm, creates: AuthFlowTask mode 0
 * (busy raised, the error cleared, AuthFlow's sign-in launched with the form's mode).
 */
class SignInSubmit(
    scope: d61,
    busy: rt3,
    error: rt3,
    mode: rt3,
    services: AppServices,
    email: rt3,
    password: rt3,
    code: rt3,
    onDone: ef2,
) : AuthFlowTask(scope as TaskScope, busy as MutableState2, error as MutableState2, mode as MutableState2, services,
    email as MutableState2, password as MutableState2, code as MutableState2, onDone)
