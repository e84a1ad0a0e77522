/*
 * Logs a failed check for unfinished work, waits for a back-off delay that grows with the attempt
 * number, and then returns true. apply copies the error and the attempt count into a fresh
 * instance and starts it, and started tells a later resume that the delay was already requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class UnfinishedWorkCheckCoroutine(
    arity: Int,
    completion: Continuation<Any?>
) : SuspendLambda(arity, completion), TriFunction {
    var started = false
    var cause: Throwable? = null
    var attempt = 0L

    override fun apply(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val errorNode = p2 as Throwable
        val attemptNode = (p3 as Number).toLong()
        val continueNode = p4 as Continuation<Any?>
        val coroutine = UnfinishedWorkCheckCoroutine(4, continueNode)
        coroutine.cause = errorNode
        coroutine.attempt = attemptNode
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val unchecked = cause
            val delayMillisNode = attempt
            Logger2.get().error(UnfinishedWork.tag, "Cannot check for unfinished work", unchecked)
            // The delay is 30 seconds per attempt, capped at UnfinishedWork.maxDelayMillis;
            // attempt 2 gives 60000 ms unless the cap is lower.
            val identity = Math.min(delayMillisNode * 30_000L, UnfinishedWork.maxDelayMillis)
            started = true
            val outcome = ListUtils.delay(identity, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return true
    }
}
