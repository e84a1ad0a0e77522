package unnamed

import java.time.LocalDate
import java.time.YearMonth

/** One expense as a month's summary reads it: its amount (income is stored negative), category and date. */
data class MonthSummaryEntry(val amount: Double, val category: String, val date: LocalDate)

/** MonthSummaryEntry under the names the expense tool and the care reminder build it by. */
typealias ExpenseSnapshot = MonthSummaryEntry
typealias ExpenseItem = MonthSummaryEntry

/**
 * The expenses of [month]: what was spent (the positive amounts), what came in (the negative
 * amounts, turned positive) and the spending of each category, in the order the categories first
 * appear.
 */
fun summarizeMonth(entries: List<MonthSummaryEntry>, month: YearMonth): MonthSummary {
    val inMonth = entries.filter { YearMonth.from(it.date) == month }
    val spending = inMonth.filter { it.amount > 0 }
    val byCategory = spending.groupBy { it.category }.map { (category, items) -> ValuePair(category, items.sumOf { it.amount }) }
    return MonthSummary(spending.sumOf { it.amount }, inMonth.filter { it.amount < 0 }.sumOf { -it.amount }, byCategory)
}
