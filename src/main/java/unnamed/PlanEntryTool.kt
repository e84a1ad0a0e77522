package unnamed

import ai.welneren.data.db.AppDatabase
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

// The assistant's plan entry tool (record_plan_entry: recordPlanEvent, RecordPlanEvent.kt) and the
// paid step it runs (repaymentRecordCoroutine, RepaymentRecordCoroutine.kt), over the app's plan classes.

/** The tool's card slot: the ResultHolder the chat reads the tool's card from. */
typealias ChatCardHolder = ResultHolder

var ResultHolder.chatCard: Any?
    get() = result
    set(value) {
        result = value
    }

/** Today's date as the chat's tools read it. */
typealias ChatClock = TodayProvider

fun TodayProvider.now(): LocalDate = this()

/** After a plan changed the reminders' alarms are set again (AppServices.refresh). */
typealias PlansRefresher = AppServices

/** An event to record on a plan (type, date, period, amount in cents, data): the PlanEvent PlanSettleJob records. */
typealias RepaymentQuery = PlanEvent

/** A tool refuses its arguments (ErrorReporter.report). */
fun ErrorReporter.reject(message: Any): Nothing = report(message)

/** The plan with its events and summary as of the day; a missing id or plan is a UserInputException. */
suspend fun PlanRules.loadPlan(repository: PlanRepository, today: TodayProvider, id: Long?): PlanDetail =
    requirePlan(repository, today, id)

/** The plan type that reads the plan; null for a kind this app doesn't know. */
val DebtInfo.schema: PlanType? get() = owner

/** A loan's number of periods. */
val FixedAmount.termCount: Int get() = totalCount

/**
 * A plan as the paid step reads it (PlanRepository.getPlan): its record, its events, its plan type and its summary; the
 * plan summary tool (get_plan, DebtToolHandlers) reads it as its debt detail (record, events).
 */
class PaidPlan(val info: DebtInfo) {
    val debt: DebtRecord = info.record
    val records: List<LedgerEntry> = info.events
    val record: DebtRecord get() = debt
    val events: List<LedgerEntry> get() = records
    val schedule: PlanInstallments? = info.owner?.let(::PlanInstallments)
    val progress: PlanSummary? = info.schedule
}

/** A plan type's installments of a plan as its events stand on the day. */
class PlanInstallments(private val type: PlanType) {
    @Suppress("UNCHECKED_CAST")
    fun installments(debt: DebtRecord, records: List<LedgerEntry>, date: LocalDate): List<RepaymentEntry> =
        type.installments(debt, records, date) as List<RepaymentEntry>

    /** The plan summary tool's name for [installments]. */
    fun build(debt: DebtRecord, records: List<LedgerEntry>, date: LocalDate): List<RepaymentEntry> = installments(debt, records, date)
}

suspend fun PlanRepository.getPlan(id: Long, today: LocalDate): PaidPlan? = getSchedule(id, today)?.let(::PaidPlan)

/** An event's names in the paid step: its type and its period. */
val LedgerEntry.action: String get() = type

val LedgerEntry.installment: Int? get() = period

/** A plan's stored params (an IOU paid back in installments names its method there). */
val DebtRecord.account: JsonObject? get() = params

object AccountRules {
    fun isInstallmentPlan(params: JsonObject?): Boolean = params != null && IouScheduler.isInstallment(params)
}

fun PlanSummary.isFinished(): Boolean = isSettled()

/** What is due now: for an IOU repaid in one go, what is still owed. */
fun PlanSummary.dueAmount(): Long? = nextAmount()

/** A paid or repay event as the paid step writes it. */
typealias PaymentRecord = PlanEvent

fun PaymentRecord(action: String, date: LocalDate, installment: Int?, amount: Long?): PaymentRecord =
    PlanEvent(action, date, installment, amount)

/** The paid step (repaymentRecordCoroutine) as the transaction block the plan entry tool runs; true when it recorded. */
class RepaymentRecordCoroutine(
    private val repository: PlanRepository,
    private val planId: Long,
    private val date: LocalDate,
    private val installment: Int?,
    private val amount: Long?,
    private val paidAt: LocalDate?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repaymentRecordCoroutine(repository, planId, date, installment, amount, paidAt)
}

/** The event's write (PlanSettleJob: the entry, an expense for a plan that books its payments, a settled plan closed). */
fun RepaymentWriteCoroutine(repository: PlanRepository, planId: Long, record: PaymentRecord, date: LocalDate, completion: Any?): PlanSettleJob =
    PlanSettleJob(repository, planId, record, date)

object Transactions {
    suspend fun inTransaction(db: AppDatabase, block: suspend () -> Any?): Any? = DatabaseHelper.inTransaction(block, db)
}

// The plan summary tool (get_plan: DebtToolHandlers.debtSummaryBuilder, schema PlanDispatcher 25)
// under the plan tools' names.

/** The plans' store as the summary tool names it. */
typealias DebtRepository = PlanRepository

/** The plan of id with its events and summary as of today; a missing id or plan is a UserInputException. */
suspend fun loadDebtDetail(repository: DebtRepository, today: TodayProvider, id: Long?): PaidPlan =
    PaidPlan(PlanRules.requirePlan(repository, today, id))

fun recordIdArg(args: JsonObject): Long? = PlanRules.parseId(args)

fun buildDebtCard(detail: PaidPlan): ai.welneren.agent.ChatCard = PlanRules.toChatCard(detail.info)

fun debtSummary(detail: PaidPlan): String = PlanRules.describePlan(detail.info)

fun paramString(params: JsonObject?, key: String): String? = params?.let { PlanRules.stringParam(it, key) }

/** A labelled value of the summary's parameter line; null when there is no value. */
fun labeled(label: String, value: String?): String? = value?.let { "$label $it" }

object MoneyFormat {
    fun format(cents: Long): String = RepaymentText.formatYuan(cents)
}

/** An event's data (a rate change's new rate). */
val LedgerEntry.data: JsonObject get() = params

typealias JsonScalar = kotlinx.serialization.json.JsonPrimitive

fun JsonScalar.text(): String = content
