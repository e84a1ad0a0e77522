package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * How the account screen's buttons run their service calls (as c4 does): busy while it runs, the old
 * error cleared first, a failure's message shown (StatementInserter.getErrorMessage).
 */
object AccountActions {
    fun launch(scope: d61, busy: rt3, error: rt3, block: suspend () -> kotlin.Unit) {
        busy.value = true
        error.value = null
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A family step's failure carries the words the page shows (the leave's).
                error.value = if (e is FamilyException) e.message else StatementInserter.getErrorMessage(e)
            } finally {
                busy.value = false
            }
        }
    }

    /** A dialog's confirm: the suspending step (an sf2 of one argument, or a tf2 of two), then the dialog closes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun confirm(scope: d61, busy: rt3, error: rt3, step: Any, first: Any?, second: Any?, onDone: cf2) = launch(scope, busy, error) {
        if (step is tf2) (step as suspend (Any?, Any?) -> Any?)(first, second) else (step as suspend (Any?) -> Any?)(first)
        onDone.a()
    }
}
