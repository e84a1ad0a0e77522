package unnamed

import java.time.LocalDate

// DocumentExpiryUtils.computeStats' pieces (how a payment changes a loan's periods from its own
// on): a plan is the loan's terms (schedule, LoanScheduler's LoanRequest) and its payments; the periods are the rows
// LoanScheduler builds from them, each with its index, due date (time) and payment (amount).

/** A loan plan: its terms and the payments made on it (LoanScheduler's entries). */
class Plan(@JvmField val schedule: LoanRequest, @JvmField val payments: List<Any?>)

/** A payment on a loan: a prepayment (kind "prepay") or another payment, made with the installment of period. */
class Payment(@JvmField val kind: String, period: Int, amount: Long, mode: PrepayMode) : Prepayment(period, amount, mode)

/** One period of a built schedule. */
typealias PlanPeriod = ScheduleRow

val ScheduleRow.time: LocalDate get() = dueDate
val ScheduleRow.amount: Long get() = payment

/** A built schedule's periods. */
val RepaymentPlan.periods: List<Any?> get() = rows

/** What a payment changes: the affected periods before and after, the first one's date before and after, and the saving. */
class PlanChange(
    @JvmField val countBefore: Int,
    @JvmField val countAfter: Int,
    @JvmField val timeBefore: LocalDate?,
    @JvmField val timeAfter: LocalDate?,
    @JvmField val saved: Long,
)

/** Builds a plan's schedule from its terms and payments (LoanScheduler). */
class PlanCalculator {
    fun calculate(schedule: LoanRequest, payments: List<Any?>): RepaymentPlan = LoanScheduler.schedule(schedule, payments)

    companion object {
        @JvmField
        val instance = PlanCalculator()
    }
}
