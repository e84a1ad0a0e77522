package unnamed

import ai.welneren.data.db.PlanEntity
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

// A plan as the chat's plan card reads it (ReminderSuggestionJob). The snapshot is the plan
// with its summary as of a day (DebtInfo); the summary is a loan's FixedAmount, a card's statement (BillStatus) or an
// IOU (IouStatus).

typealias PlanSnapshot = DebtInfo
typealias BillStatus = CountAmount
typealias IouStatus = InstallmentAmount

/** The plan's summary as of the day; null when it couldn't be built. */
val DebtInfo.status: PlanSummary? get() = schedule

/** Why the summary couldn't be built. */
val DebtInfo.statusError: String? get() = error

fun PlanSummary.dueDate(): LocalDate? = nextDueDate()

/** The next amount due, in cents. */
fun PlanSummary.amountCents(): Long? = nextAmount()

/** A loan's next unpaid period. */
val FixedAmount.period: Int? get() = nextPeriod

/** An IOU's installment plan, when it is paid back in periods. */
val InstallmentAmount.installment: FixedAmount? get() = schedule

/** A plan event to record: its type ("paid", "snooze", ...), day, period, amount in cents and data. */
data class PlanEvent(
    val type: String,
    val date: LocalDate,
    val period: Int? = null,
    val amount: Long? = null,
    val data: JsonObject = JsonObject(emptyMap()),
)

/** A plan event under the name PlanSettleJob takes it by, with its names for the event's values. */
typealias PlanRequest = PlanEvent

val PlanEvent.action: String get() = type

val PlanEvent.count: Int? get() = period

val PlanEvent.amountCents: Long? get() = amount

val PlanEvent.details: JsonObject get() = data

/** PlanSettleJob's names for a plan's params (its schedule) and its logExpense (its payments are booked as expenses). */
val PlanEntity.schedule: String get() = params

val PlanEntity.recordsExpenses: Boolean get() = logExpense

/** PlanSettleJob's names for a plan's summary as of a day and for its having nothing left to pay. */
val DebtInfo.progress: PlanSummary? get() = schedule

fun PlanSummary.isComplete(): Boolean = isSettled()

/** The plan card's texts: RepaymentText's helpers. */
object PlanFormatter {
    fun formatAmount(cents: Long): String = RepaymentText.formatAmount(cents)

    fun kindLabel(kind: String, language: String): String = RepaymentText.typeLabel(kind, language)

    fun describe(plan: DebtRecord, status: PlanSummary): String = RepaymentText.describePlan(plan, status)
}
