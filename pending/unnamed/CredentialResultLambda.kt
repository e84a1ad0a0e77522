/*
 * Runs one of two background jobs as a resumable coroutine step and reports the outcome through
 * the callback `결과`. Variant 0 hands services.store to a StoreTask, and variant 1 hands
 * services.stateHolder to a StateHolderTask; each runs through CoroutineBuilders.runInContext on
 * IoDispatcher.INSTANCE. invoke makes a fresh instance through create and starts it with Unit.
 * invokeSuspend either returns the suspension marker or finishes by sending the callback a fixed
 * text on success, or a text built from the error on failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

public class CredentialResultLambda(
    @JvmField public val services: AppServices,
    @JvmField public val `결과`: Callback,
    completion: LambdaContinuation?,
    @JvmField public val variant: Byte
) : SuspendLambda2(2, completion), BinaryFunction {
    /**
     * False until the first pass launches the background task. invokeSuspend sets it before
     * calling runInContext, so the later resumption only checks the delivered result instead of
     * launching the task again.
     */
    @JvmField
    public var label: Boolean = false

    /**
     * Holds the value passed to create; the first pass clears it before the task is launched.
     */
    @JvmField
    public var scope: Any? = null

    /**
     * Every call builds a new instance with the same services, callback and variant, so repeated
     * invocations never share one label.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as ScopeHandle
        val continuation = completion as LambdaContinuation
        return when (variant.toInt()) {
            0 -> (create(continuation, coroutineScope) as CredentialResultLambda).invokeSuspend(Result.success(unit))
            else -> (create(continuation, coroutineScope) as CredentialResultLambda).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Variant 0 stays 0 and any other value becomes 1, matching the two branches of invokeSuspend.
     */
    override fun create(completion: LambdaContinuation, value: Any?): LambdaContinuation {
        return when (variant.toInt()) {
            0 -> {
                val lambda = CredentialResultLambda(services, `결과`, completion, 0.toByte())
                lambda.scope = value
                lambda
            }
            else -> {
                val lambda = CredentialResultLambda(services, `결과`, completion, 1.toByte())
                lambda.scope = value
                lambda
            }
        }
    }

    /**
     * On the first pass the outcome is the Unit sent by invoke. On resumption it is what the
     * background task completed with, and a failure there is rethrown and caught as a Failure
     * below.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val services = this.services
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        val callback = this.`결과`
        var exception: Exception? = null
        when (variant.toInt()) {
            0 -> {
                val started = label
                val outcome: Any
                if (started) {
                    if (!started) {
                        Failures.rejectState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    // A failed result on the first pass is thrown straight out of this method
                    // rather than reported through the callback.
                    ResultChecks.throwOnFailure(result)
                    outcome = try {
                        val store = services.store
                        this.scope = null
                        label = true
                        val value = CoroutineBuilders.runInContext(IoDispatcher.INSTANCE, StoreTask(store, null, 1.toByte()), this)
                        // The condition holds only when value is the suspension marker; returning
                        // it lets the task resume this object later.
                        if ((if (value !== suspended) unit else value) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                if (outcome !is Failure) {
                    // The enabled flag of the current ScreenState, read after the task finished,
                    // picks which of two texts is sent.
                    callback.invoke(TextResources.of(if ((services.stateHolder.state.getValue() as ScreenState).enabled) 2131691235 else 2131691231))
                }
                val error = ResultUtil.exceptionOrNull(outcome)
                if (error != null) {
                    // A Throwable that is not an Exception is wrapped in a new Exception before it
                    // is described, so describe always receives an Exception.
                    if (error is Exception) {
                        exception = error
                    }
                    callback.invoke(ByteSpansJava.describe(if (exception == null) Exception(error) else exception))
                }
                return unit
            }
            else -> {
                val started = label
                val outcome: Any
                if (started) {
                    if (!started) {
                        Failures.rejectState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    outcome = try {
                        val holder = services.stateHolder
                        this.scope = null
                        label = true
                        val value = CoroutineBuilders.runInContext(IoDispatcher.INSTANCE, StateHolderTask(holder, null), this)
                        if ((if (value !== suspended) unit else value) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                if (outcome !is Failure) {
                    callback.invoke(TextResources.of(2131691237))
                }
                val error = ResultUtil.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    // The error's message fills the text; when the message is null, a fixed
                    // fallback text takes its place.
                    callback.invoke(TextResources.of(2131691190, message ?: TextResources.of(2131689925)))
                }
                return unit
            }
        }
    }
}
