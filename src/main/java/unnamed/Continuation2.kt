@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

/**
 * A suspend function's state frame: the real kotlin.coroutines ContinuationImpl, so that the real
 * library resumes it. The files name its resume step invokeSuspend, u, resume or resumeWithValue;
 * a frame overrides one of them and the others call it. invokeSuspend also takes the plain value
 * (the files call it with Unit when they start a frame). It is the files' ContinuationHandle and
 * Completion too.
 */
abstract class Continuation2(completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion), t41<Any?>, Completion {

    override fun invokeSuspend(result: Result<Any?>): Any? = u(result.value)

    open fun u(result: Any?): Any? = resume(result)

    open fun resume(result: Any?): Any? = resumeWithValue(result)

    open fun resumeWithValue(result: Any?): Any? = invokeSuspend(Result<Any?>(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? = invokeSuspend(Result<Any?>(result))
}
