/*
 * Reports the outcome of a claim attempt passed in as item. A Failure shows its error message.
 * CLAIMED_BY_OTHER looks up the claimant within timeoutMs and shows a message naming it. Any other
 * ClaimStatus refreshes the session, shows a resource text, clears busyState and runs onDone.
 * Every path that reaches the end sets resultState to false and busyState to null. Before
 * lookupClaimant, the message id, the argument array and the callback are stored in fields so the
 * resume branch can finish the message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class RetryableTaskCoroutine(
    val item: Any?,
    val callback: Callback,
    val session: AppServices,
    val timeoutMs: Long,
    val onDone: DoneAction,
    val busyState: MutableState2,
    val resultState: MutableState2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2 {
    var input: Any? = null
    var resourcesHolder: Array<Any?>? = null
    var argsCopy: Array<Any?>? = null
    var pendingCallback: Callback? = null
    var resId = 0
    var started = false

    override fun call(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as RetryableTaskCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        RetryableTaskCoroutine(
            item,
            callback,
            session,
            timeoutMs,
            onDone,
            busyState,
            resultState,
            completion as Continuation<Any?>
        )

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val wasStarted = started
        val busy = busyState
        val resultCallback = callback
        val status: Any?
        if (wasStarted) {
            if (!wasStarted) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val messageId = resId
            val target = pendingCallback
            val args = argsCopy
            val formatArgs = resourcesHolder
            status = input
            ResultKt.throwOnFailure(result)
            args!![0] = result
            target!!.accept(UiText.resource(messageId, *formatArgs!!))
        } else {
            ResultKt.throwOnFailure(result)
            status = item
            // A Failure skips both claim branches and goes straight to the error report below.
            if (status !is Failure) {
                val claim = status as ClaimStatus
                if (claim != ClaimStatus.CLAIMED_BY_OTHER) {
                    session.refresh()
                    resultCallback.accept(UiText.resource(2131691021))
                    // On this path busy is cleared here and again at the end, so it is set to null
                    // twice.
                    busy.setValue(null)
                    onDone.run()
                } else {
                    // One array is held under two fields; whichever branch receives the claimant
                    // fills slot 0 before the text is built.
                    val args = arrayOfNulls<Any?>(1)
                    input = status
                    resourcesHolder = args
                    argsCopy = args
                    pendingCallback = resultCallback
                    val messageId = 2131691019
                    resId = messageId
                    started = true
                    val claimant = Coroutines.lookupClaimant(session, timeoutMs, this)
                    if (claimant === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    args[0] = claimant
                    resultCallback.accept(UiText.resource(messageId, *args))
                }
            }
        }
        val error = ResultValues.exceptionOrNull(status)
        if (error != null) {
            // The message goes through toString, so a null message is shown as the text null.
            resultCallback.accept(UiText.resource(2131690203, error.message.toString()))
        }
        resultState.setValue(false)
        busy.setValue(null)
        return Unit
    }
}
