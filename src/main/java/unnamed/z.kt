package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * StatementInserter.runCloudAction's job (kind 2): runs the account action (a suspending block), a
 * failure's words into [error] (a family step's own, else StatementInserter.getErrorMessage), [busy] cleared at its end.
 */
class z(private val action: ef2, private val error: rt3, private val busy: rt3, completion: Any?, private val kind: Byte) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 2) throw IllegalStateException("z kind $kind")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        try {
            (action as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = if (e is FamilyException) e.message else StatementInserter.getErrorMessage(e)
        } finally {
            busy.value = false
        }
    }
}
