package unnamed

/**
 * An account-service reply with a failure status: [error] is the service's error code, or
 * "http_<status>" when the reply names none.
 */
class HttpStatusException(
    val error: String,
    @JvmField val statusCode: Int,
) : CloudException(error)
