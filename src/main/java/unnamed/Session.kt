package unnamed

/**
 * A signed-in session of the account service: its bearer token, the account view, and whether
 * this sign-in created the account (first device).
 */
class Session(
    val token: String,
    val account: Account,
    val isFirstDevice: Boolean,
)
