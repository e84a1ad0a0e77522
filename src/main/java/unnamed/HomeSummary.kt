package unnamed

import java.time.LocalDate
import java.time.YearMonth

// The home summary's pieces (HomeSummaryBuilder): its item, and the names it reads the app's existing helpers and
// plan values by.

/** One upcoming thing on the home screen: what it is, its detail line, the days until it, how urgent, and its source row. */
data class SummaryItem(
    val title: String,
    val description: String,
    val days: Long,
    val type: ExpiryStatus,
    val sourceType: String,
    val sourceId: Long,
)

/** The month's money as the finance card reads it (its income). */
typealias FinanceSummary = MonthSummary

/** A plan with its summary as of the day (PlanRepository.getSchedules). */
typealias DebtWithPlan = DebtInfo

val DebtInfo.debt: DebtRecord get() = record

val DebtInfo.repaymentPlan: PlanSummary? get() = schedule

fun PlanSummary.nextDate(): LocalDate? = nextDueDate()

val InstallmentAmount.isOverdue: Boolean get() = overdue

/** The self profile (BirthdayUtils.buildSelfProfile) and its birthday under the names the summary reads. */
typealias SelfProfiles = BirthdayUtils

val PersonInfo.birthMonth: Int get() = month

val PersonInfo.birthDay: Int get() = day

val PersonInfo.birthYear: Int? get() = year

val PersonInfo.lunarBirthday: Boolean get() = lunar

typealias LocaleFormat = DateFormats

typealias MoodScores = MoodLabels

object DocumentTitles {
    /** A document's title in [lang], with its owner's name or relation before it. */
    @JvmStatic
    fun formatWithAlias(type: String, name: String, ownerName: String?, ownerRelation: String?, lang: String): String =
        RelationNames.withPossessiveLocalized(type, name, ownerName, ownerRelation, lang)
}

fun computeExpiryStatus(today: LocalDate, type: String, expiry: LocalDate?): DocumentExpiryStatus =
    DocumentExpiryUtils.computeExpiryStatus(today, type, expiry)

fun localeTag(): String = LocaleProvider.current()

fun nextOccurrence(today: LocalDate, month: Int, day: Int, lunar: Boolean): LocalDate = BirthdayCalc.nextBirthday(today, month, day, lunar)

fun nextOccurrence(today: LocalDate, date: LocalDate, recurrence: Recurrence): LocalDate? =
    DocumentExpiryUtils.nextOccurrence(today, date, recurrence)

fun birthdayAge(birthYear: Int?, date: LocalDate, lunar: Boolean): Int? = BirthdayCalc.ageOn(birthYear, date, lunar)

/** A birthday's detail line: its day (a lunar one marked as such) and the age it brings, when the birth year is known. */
fun formatBirthdayDetail(age: Int?, date: LocalDate, lunar: Boolean): String {
    val english = localeTag() == "en"
    val day = DateFormats.formatMonthDay(date.monthValue, date.dayOfMonth) + if (lunar) (if (english) " (lunar)" else "（农历）") else ""
    return if (age == null) day else day + " · " + if (english) "turns $age" else "$age 岁"
}

/** An amount in yuan as money text (RepaymentText.formatYuan takes cents). */
fun formatYuan(amount: Double): String = RepaymentText.formatYuan(Math.round(amount * 100))

fun bmiCategory(bmi: Double, lang: String): String = BmiCategory.describe(bmi, lang)

/**
 * The active plans' totals as of [today] (RepaymentText.summarizeDue words them): the next amounts due this month or
 * before, what the user owes and is owed, the plan due next, the overdue plans and the count.
 */
fun collectDue(plans: List<kotlin.Pair<DebtRecord, PlanSummary>>, today: LocalDate): Summary {
    val month = YearMonth.from(today)
    val open = plans.filter { !it.second.isAvailable }
    val dueThisMonth = open.filter { it.second.nextDueDate()?.let { date -> !YearMonth.from(date).isAfter(month) } == true }
        .sumOf { it.second.nextAmount() ?: 0L }
    val (lent, owed) = open.partition { (it.second as? InstallmentAmount)?.lent == true }
    val next = open.filter { it.second.nextDueDate() != null }.minByOrNull { it.second.nextDueDate()!! }
    return Summary(dueThisMonth, owed.sumOf { it.second.quota }, lent.sumOf { it.second.quota },
        next?.let { Pair<DebtRecord, QuotaStatus>(it.first, it.second) }, open.count { it.second.isLimited }, plans.size)
}
