package unnamed

/*
    Invokes the press handler with the position of the pointer change.
 */
class DelayedInvokeCoroutine(
    private val gateway: suspend hk4.(k04) -> Unit,
    private val request: hk4,
    private val config: sh4,
) {
    suspend fun run() {
        // Calls gateway with request as receiver and config.c wrapped.
        gateway(request, k04(config.c))
    }
}
