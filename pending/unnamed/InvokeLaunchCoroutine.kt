/*
 * Collects the channel flow of entries and hands each element to an InvokeLaunchStep built from
 * commands and a selector taken from the mentions byte. invoke makes a fresh copy through create
 * and starts it with unit, so each launch has its own blockPlacement flag. On the first pass
 * invokeSuspend sets the flag, starts collectAll and reports suspension. A later resume only
 * checks the result and finishes with unit. The two mentions branches follow the same path and
 * differ only in the selector they pass: 0 when mentions is 0, and 1 for any other value.
 */
package unnamed

class InvokeLaunchCoroutine(
  @JvmField val entries: ModifierSpec,
  @JvmField val commands: ArgumentMapHolder,
  completion: ContinuationHandle?,
  @JvmField val mentions: Byte,
) : SuspendLambdaBase(2, completion), Invokable2 {
  @JvmField var blockPlacement: Boolean = false

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val kind = mentions
    val unit = UnitValue.INSTANCE
    val scope = scopeArg as LaunchScope
    val completion = completionArg as ContinuationHandle
    return when (kind.toInt()) {
      0 -> (create(completion, scope) as InvokeLaunchCoroutine).invokeSuspend(unit)
      else -> (create(completion, scope) as InvokeLaunchCoroutine).invokeSuspend(unit)
    }
  }

  override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
    return when (mentions.toInt()) {
      0 -> InvokeLaunchCoroutine(entries, commands, completion, 0)
      else -> InvokeLaunchCoroutine(entries, commands, completion, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val kind = mentions
    val commands = this.commands
    val entries = this.entries
    var outcome: Any? = null
    val unit = UnitValue.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (kind.toInt()) {
      0 -> {
        val started = blockPlacement
        if (started) {
          if (started) {
            ResultChecks.throwOnFailure(result)
            outcome = unit
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val flow = entries.channel
          val step = InvokeLaunchStep(commands, 0)
          // Set before collection starts, so any resume of this frame takes the result-check path
          // instead of collecting a second time.
          blockPlacement = true
          // The collection never completes normally, so this coroutine stays suspended.
          EventFlow.collectAll(flow, step, this)
          // What collectAll returned is not looked at; the frame reports suspension whatever the
          // call gave back.
          outcome = suspended
        }
        return outcome
      }
      else -> {
        val started = blockPlacement
        if (started) {
          if (started) {
            ResultChecks.throwOnFailure(result)
            outcome = unit
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val flow = entries.channel
          val step = InvokeLaunchStep(commands, 1)
          blockPlacement = true
          EventFlow.collectAll(flow, step, this)
          outcome = suspended
        }
        return outcome
      }
    }
  }
}
