/*
 * Closes the session controller with the two flags, reports the outcome to the UI through action
 * and three mutable states, then clears the loading state. A successful close sends a resource
 * text chosen by flag. A ToggleException writes flag into resultState, and any other Exception
 * writes its message into errorState. Cancellation is rethrown unchanged. started lets a resume
 * skip the close call and go straight to checking its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException

class GuardedOperationCoroutine(
    val session: AppServices,
    val flag: Boolean,
    val secondFlag: Boolean,
    val action: Callback,
    val resultState: MutableState2,
    val errorState: MutableState2,
    val loadingState: MutableState2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2 {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as GuardedOperationCoroutine).invokeSuspend(Unit)

    /**
     * The value argument is ignored; each call builds a fresh instance with the same flags and
     * states.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        GuardedOperationCoroutine(
            session,
            flag,
            secondFlag,
            action,
            resultState,
            errorState,
            loadingState,
            completion as Continuation<Any?>
        )

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val wasStarted = started
        val enabled = flag
        val loading = loadingState
        if (wasStarted) {
            if (!wasStarted) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultKt.throwOnFailure(result)
        }
        // The loading flag is cleared on completion and on failure, but not on suspension.
        try {
            try {
                if (wasStarted) {
                    // On resume, a failed close surfaces here inside the try, so the same catch
                    // blocks handle it as they would a failure without suspension.
                    ResultKt.throwOnFailure(result)
                } else {
                    val controller = session.controller
                    started = true
                    val outcome = controller.close(enabled, secondFlag, this)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                action.invoke(
                    UiText.resource(
                        if (enabled) {
                            2131689541
                        } else {
                            2131689542
                        }
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic Exception catch so it is not shown
                // as an error, and the outer block still clears loading first.
                throw e
            } catch (e: ToggleException) {
                resultState.value = enabled
            } catch (e: Exception) {
                errorState.value = ResultSupport.errorMessage(e)
            }
        } catch (e: Throwable) {
            ResultSupport.setBoolean(loading, false)
            throw e
        }
        ResultSupport.setBoolean(loading, false)
        return Unit
    }
}
