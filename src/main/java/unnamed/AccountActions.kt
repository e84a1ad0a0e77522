package unnamed

/**
 * How the account screen's buttons run their service calls (as EmailContinueAction does): StatementInserter.runCloudAction, busy while it
 * runs, the old error cleared first, a failure's message shown (z kind 2).
 */
object AccountActions {
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: d61, busy: rt3, error: rt3, block: suspend () -> kotlin.Unit) =
        StatementInserter.runCloudAction(scope, busy, error, ef2 { (block as (Any?) -> Any?)(it) })

    /** A dialog's confirm: the suspending step (an sf2 of one argument, or a tf2 of two), then the dialog closes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun confirm(scope: d61, busy: rt3, error: rt3, step: Any, first: Any?, second: Any?, onDone: cf2) = launch(scope, busy, error) {
        if (step is tf2) (step as suspend (Any?, Any?) -> Any?)(first, second) else (step as suspend (Any?) -> Any?)(first)
        onDone.a()
    }
}
