package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.JsonObject

/**
 * A plan as the plan tools and the loan sheets read it: DebtInfo (its record plan, its events, its
 * summary schedule and error). The sheets call it LoanDetail, its record loan and its events events;
 * the tools read the events as adjustments.
 */
typealias PlanDetail = DebtInfo

typealias LoanDetail = DebtInfo

/** A plan's summary as the plan tools read it (nextDueDate, nextAmount). */
typealias PlanSchedule = PlanSummary

val DebtInfo.loan: DebtRecord get() = plan

@Suppress("UNCHECKED_CAST")
val DebtInfo.events: List<LedgerEntry> get() = records as List<LedgerEntry>

val DebtInfo.adjustments: List<LedgerEntry> get() = events

/** An event on a plan; the sheets draft new ones (not stored yet: no id, plan or key) with LoanEvent(...). */
typealias LoanEvent = LedgerEntry

fun LoanEvent(type: String, date: LocalDate, period: Int?, amount: Long? = null, params: JsonObject): LoanEvent =
    DebtEvent(0L, 0L, type, period, date, amount, params, null)

/** The loan sheets' name for ViewModelLookup's event lookups. */
object LoanEvents {
    fun findEvent(period: Int, kind: String, events: List<LedgerEntry>): LedgerEntry? =
        ViewModelLookup.findAdjustment(period, kind, events)

    fun maxPeriodFor(detail: LoanDetail, progress: LoanProgress, kind: String, date: LocalDate): Int? =
        ViewModelLookup.lastRecordablePeriod(detail, progress, kind, date)
}

/** A loan's progress (FixedAmount) under the names the loan sheets read: currentPeriod is the periods paid so far. */
typealias LoanProgress = FixedAmount

val FixedAmount.totalPeriods: Int get() = totalCount

val FixedAmount.currentPeriod: Int get() = paidCount

val FixedAmount.nextDue: LocalDate? get() = nextDate

/** Why a prepayment can't be entered: ordinal 1 is the settled loan (repay_blocked_settled). */
enum class InputBlocker { SINGLE_PERIOD, SETTLED, FEE_METHOD }

/** Why the plan tools refuse a prepayment before reading the loan's method (a fee-method loan is refused there). */
enum class PrepayBlocker { SINGLE_PERIOD, SETTLED }

/** EventInput under the name the rate change form (PreferenceSectionContent kind 0) reads. */
interface SectionState

/** The state of a loan sheet's typed event: nothing yet, an error to show, or an event to save. */
sealed interface EventInput : SectionState

object EmptyInput : EventInput

object SettledLoan : EventInput

object InvalidAmount : EventInput

object InvalidRate : EventInput

data class BlockedInput(val reason: InputBlocker) : EventInput

data class PeriodOutOfRange(val maxPeriod: Int) : EventInput

data class ConflictingEvent(val existing: LoanEvent) : EventInput

data class ValidInput(val event: LoanEvent) : EventInput

/** Amounts typed in yuan (with at most two decimals, or in 万) as cents, and percentage rates from 0 to 100 as plain text. */
object AmountParser {
    /** Null when the text doesn't read as an amount; an amount too large for a Long throws ArithmeticException. */
    fun parseAmount(raw: String): Long? {
        val text = raw.trim()
        val wan = text.endsWith("万")
        val number = (if (wan) text.dropLast(1).trim() else text).toBigDecimalOrNull() ?: return null
        val yuan = (if (wan) number.movePointRight(4) else number).stripTrailingZeros()
        if (yuan.scale() > 2) {
            return null
        }
        return yuan.movePointRight(2).longValueExact()
    }

    fun formatAmount(cents: Long?): String =
        if (cents == null) "" else java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString()

    fun normalizeRate(raw: String): String? {
        val rate = raw.trim().toBigDecimalOrNull() ?: return null
        if (rate.signum() < 0 || rate > java.math.BigDecimal(100)) {
            return null
        }
        return rate.stripTrailingZeros().toPlainString()
    }
}

/** The loan sheets' names for AmountParser. */
object AmountInput {
    fun parse(text: String): Long? = AmountParser.parseAmount(text)

    fun format(cents: Long?): String = AmountParser.formatAmount(cents)
}

object RateInput {
    fun normalize(text: String): String? = AmountParser.normalizeRate(text)
}
