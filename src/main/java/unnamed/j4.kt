package unnamed

/**
 * Two account-screen confirms: the leave dialog's confirm closes it and
 * leaves the family (AccountScreen); the unlock card's unlock signs in again with the password, which
 * derives the account's key on this device (UnlockCard, AuthSyncCoroutine kind 0).
 */
class j4 private constructor(
    private val scope: d61,
    private val busy: rt3,
    private val error: rt3,
    private val services: AppServices,
    private val state: rt3,
    private val leave: Boolean,
) : cf2 {
    constructor(leaveDialog: rt3, services: AppServices, scope: d61, busy: rt3, error: rt3) :
        this(scope, busy, error, services, leaveDialog, true)

    constructor(scope: d61, busy: rt3, error: rt3, services: AppServices, password: rt3) :
        this(scope, busy, error, services, password, false)

    override fun a(): Any {
        if (leave) {
            state.value = false
            AccountActions.launch(scope, busy, error) { services.family.leave(true) }
        } else {
            val account = services.E
            val email = account.state.value.email ?: return Unit2.INSTANCE
            val password = state.value as String
            AccountActions.launch(scope, busy, error) {
                kotlinx.coroutines.coroutineScope { AuthSyncCoroutine(0, email, email, account, password).invoke(this) }
                state.value = ""
            }
        }
        return Unit2.INSTANCE
    }
}
