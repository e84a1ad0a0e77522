/*
 * Awaits delayedSource once and then finishes, in one of two variants picked by the kind byte.
 * invoke casts its arguments, builds a fresh copy through create and runs it with unit, so each
 * start gets its own firstRun flag. Kind 0 throws away the awaited value and returns unit. Any
 * other kind returns the awaited value, or the suspension marker if the await suspended.
 */
package unnamed

class DelayedResumeCoroutine(
  @JvmField val delayedSource: CompletableSource,
  completion: ContinuationHandle?,
  @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), Invokable2 {
  /**
   * Set just before the await, so a resumed call knows the source was already awaited and only
   * checks the result it was given.
   */
  @JvmField var firstRun: Boolean = false

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val selector = kind
    val unit = UnitValue.INSTANCE
    val scope = scopeArg as LaunchScope
    val completion = completionArg as ContinuationHandle
    return when (selector.toInt()) {
      0 -> (create(completion, scope) as DelayedResumeCoroutine).invokeSuspend(unit)
      else -> (create(completion, scope) as DelayedResumeCoroutine).invokeSuspend(unit)
    }
  }

  /**
   * Only the source and kind are copied; the scope passed as value is not kept, and the copy
   * starts with firstRun false.
   */
  override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
    val selector = kind
    val source = delayedSource
    return when (selector.toInt()) {
      0 -> DelayedResumeCoroutine(source, completion, 0)
      else -> DelayedResumeCoroutine(source, completion, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val selector = kind
    val source: AwaitableSource = delayedSource
    var outcome: Any? = null
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (selector.toInt()) {
      0 -> {
        val started = firstRun
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return outcome
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          firstRun = true
          if (source.await(this) === suspended) {
            return suspended
          }
        }
        outcome = UnitValue.INSTANCE
        return outcome
      }
      else -> {
        var value = result
        val started = firstRun
        if (started) {
          if (started) {
            ResultChecks.throwOnFailure(value)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            value = null
          }
        } else {
          ResultChecks.throwOnFailure(value)
          firstRun = true
          value = source.await(this)
          if (value === suspended) {
            value = suspended
          }
        }
        return value
      }
    }
  }
}
