package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** kotlinx.coroutines' timeouts under the names the files call. */
object Timeouts {
    /** Runs one of the files' coroutine bodies; null when it hasn't finished within [timeMillis]. */
    @JvmStatic
    suspend fun runOrNull(timeMillis: Long, block: Any): Any? = withTimeoutOrNull(timeMillis) { awaitLambda(block, this) }
}
