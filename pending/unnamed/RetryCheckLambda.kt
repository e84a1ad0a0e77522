/*
 * Runs a guarded RetryAction in immediate start mode, awaiting tracking before it and syncing
 * tables after it whenever the state check fails.
 */
package unnamed

class RetryCheckLambda(
    private val variant: Byte,
    private val gate: TrackerGate,
    private val action: (Throwable?) -> Unit,
) {

    suspend fun invoke(state: StateGuard): Any? {
        val k = StartMode.IMMEDIATE
        if (!state.check()) {
            gate.tracker().awaitTracking()
        }
        val result = state.guard(k, RetryAction(variant, null, action))
        if (!state.check()) {
            gate.tracker().syncTables()
        }
        return result
    }
}
