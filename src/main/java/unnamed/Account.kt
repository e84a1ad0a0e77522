package unnamed

/**
 * The account service's view of an account: its email, the sealed key bundle (null before one is
 * stored) with its revision, the sign-in methods it has, and whether its subscription lapsed (the service's
 * "subscription" is "expired").
 */
class Account(
    val email: String,
    val bundle: String?,
    val bundleRev: Int,
    val methods: List<String>,
    val expired: Boolean = false,
)
