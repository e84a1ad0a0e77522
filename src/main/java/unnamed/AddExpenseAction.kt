/*
 * Records one expense or income entry from tool arguments, saves it through the expense DAO, puts
 * a chat card into the caller's holder, and returns a confirmation sentence with this month's
 * spending plus, when a monthly budget is set, what remains or is overspent.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ExpenseEntity
import kotlinx.serialization.json.JsonObject
import java.time.LocalDate
import java.time.YearMonth

class AddExpenseAction(
    private val clock: () -> LocalDate,
    private val database: AppDatabase,
    private val settings: SettingsStore
) {
    suspend operator fun invoke(args: JsonObject, out: ResultHolder): String? {
        val amount = ArgReader.optDouble(args, "amount")
        // When no amount is read, an error is reported and null is returned before anything is
        // stored or written to out.
        if (amount == null) {
            ErrorReporter.report("金额无效")
            return null
        }
        val category = ArgReader.optNonBlankString(args, "category") ?: "其他"
        val isIncome = category == "收入"
        val dateArg = ArgReader.optNonBlankString(args, "date")
        // A date the parser cannot read falls back to the clock's current date.
        val date = if (dateArg != null) NaturalDateParser.parseDate(dateArg, clock()) ?: clock() else clock()
        // Only category 收入 is stored as a negative amount, so -25 or 25 both become -25.0; other
        // categories store +25.0.
        val expenseEntity = ExpenseEntity(
            Math.abs(amount) * (if (isIncome) -1.0 else 1.0),
            category,
            ArgReader.optNonBlankString(args, "note").orEmpty(),
            date
        )
        val newId = database.expenseDao().insert(expenseEntity)
        out.value = ChatCard(
            "expense",
            newId,
            ArgReader.optNonBlankString(args, "note") ?: category,
            date.toString(),
            null,
            Math.abs(amount),
            category,
            ArgReader.optNonBlankString(args, "note"),
            null, null, null, null, false, null,
            62736
        )
        val text = StringBuilder(if (isIncome) "已记录收入 ¥${formatNumber(Math.abs(amount))}（${category}）。" else "已记录支出 ¥${formatNumber(Math.abs(amount))}（${category}）。")
        val budget = settings.settings.value.monthlyBudget
        val ym = YearMonth.from(clock())
        val spent = ActivityLifecycleState.sumSpent(
            database.expenseDao().listSince(ym.atDay(1)).map { ExpenseSnapshot(it.amount, it.category, it.date) },
            ym
        )
        text.append("本月已支出 ¥${formatNumber(spent.total)}")
        if (budget > 0) {
            val today = clock()
            // Today counts as a remaining day: on the 28th of a 30-day month daysLeft is 3.
            val daysLeft = today.lengthOfMonth() - today.dayOfMonth + 1
            val remaining = budget - spent.total
            // A budget of 3000 with 2400 spent and 3 days left gives 200 a day; a remaining of 0
            // or less gives 0.
            val dailyAllowance = if (remaining > 0) remaining / daysLeft else 0.0
            text.append("，预算 ¥${formatNumber(budget)}，")
            text.append(if (spent.total > budget) "已超支 ¥${formatNumber(-remaining)}" else "剩余 ¥${formatNumber(remaining)}，日均可花 ¥${formatNumber(Math.round(dailyAllowance).toDouble())}")
        }
        return text.toString()
    }
}
