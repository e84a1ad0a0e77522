/*
 * Writes a plan entry for the contact's id, with expiry as its date, and then calls refresh on the
 * services object. The publicKey byte picks the status text: 0 writes "closed" and any other value
 * writes "active". invoke always builds a fresh copy from the captured fields and starts it with
 * unit, so repeated calls never share the firstRun flag. createPlan is awaited once. If it
 * suspends, the resume path only checks the result and then goes on to refresh.
 */
package unnamed

import java.time.LocalDate

class SetContactStatusCoroutine(
  @JvmField val priorPreviousTimestamp: AppServices,
  @JvmField val contact: DebtRecord,
  @JvmField val expiry: LocalDate,
  completion: ContinuationHandle?,
  @JvmField val publicKey: Byte,
) : SuspendLambdaBase(1, completion), Invokable1 {
  @JvmField var firstRun: Boolean = false

  override fun invoke(completionArg: Any?): Any? {
    val kind = publicKey
    val unit = UnitValue.INSTANCE
    val completion = completionArg as ContinuationHandle
    return when (kind.toInt()) {
      0 -> SetContactStatusCoroutine(priorPreviousTimestamp, contact, expiry, completion, 0).invokeSuspend(unit)
      else -> SetContactStatusCoroutine(priorPreviousTimestamp, contact, expiry, completion, 1).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val kind = publicKey
    val unit = UnitValue.INSTANCE
    val record = contact
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    val services = priorPreviousTimestamp
    when (kind.toInt()) {
      0 -> {
        val started = firstRun
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val dao = services.userCardDao
          val id = record.id
          val date = expiry
          // Set before createPlan is called, so the resume after a suspension skips the write and
          // goes straight to refresh.
          firstRun = true
          // The last argument marks which parameters take their defaults.
          if (PlanDataSource.createPlan(dao, id, null, null, "closed", null, date, null, false, this, 214) === suspended) {
            return suspended
          }
        }
        // Reached both when createPlan returned at once and after a resume. A failed write throws
        // in throwOnFailure first, so refresh does not run on failure.
        services.refresh()
        return unit
      }
      else -> {
        val started = firstRun
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val dao = services.userCardDao
          val id = record.id
          val date = expiry
          firstRun = true
          if (PlanDataSource.createPlan(dao, id, null, null, "active", null, date, null, false, this, 214) === suspended) {
            return suspended
          }
        }
        services.refresh()
        return unit
      }
    }
  }
}
