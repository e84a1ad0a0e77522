package unnamed

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch

/*
 * The pieces of ComposeSupport.ExpensesScreen and SettingsFormSection (the add-expense sheet): the screen's list
 * with its search, the expense form (the add sheet's and an expense's sheet's) and the add sheet's save.
 */

private fun amountText(amount: Double): String = "%.2f".format(amount)

/** An expense's amount in the list: income (stored negative) with a plus. */
private fun signedAmount(amount: Double): String = if (amount < 0) "+" + amountText(-amount) else amountText(amount)

/**
 * The expenses screen's list: the month's spending and income against the monthly budget (its button sets the
 * budget), the search (FamilyScreenLambda 18), the active plans (each opens its plan), then every expense, the latest
 * first (each opens its sheet).
 */
class w62(
    private val summary: MonthSummary,
    private val month: YearMonth,
    private val budget: Double,
    private val today: LocalDate,
    private val showBudget: rt3,
    private val nav: pw3,
    private val showAdd: rt3,
    private val activeCards: rt3,
    private val expenses: rt3,
    private val editing: rt3,
) : ef2 {
    @Suppress("UNCHECKED_CAST")
    override fun l(p: Any?): Any {
        val list = p as LazyListScope
        val rows = expenses.value as List<ExpenseEntity>
        list.item("summary") {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                StatColumn(amountText(summary.spent), month.toString())
                StatColumn(amountText(summary.income), stringResource(ai.welneren.R.string.finance_mode_income))
                if (budget > 0.0) StatColumn(amountText(budget - summary.spent), stringResource(ai.welneren.R.string.finance_budget_left))
            }
            AppTextButton(stringResource(ai.welneren.R.string.finance_set_budget), { showBudget.value = true })
        }
        list.item("search") { expenseSearch(this, rows, editing) }
        for (card in activeCards.value as List<DebtInfo>) {
            list.item("plan-" + card.record.id) {
                ListRow(card.record.name, showChevron = true, onClick = { nav.navigate("plan/" + card.record.id) })
            }
        }
        if (rows.isEmpty()) {
            list.item("empty") { AppTextButton(stringResource(ai.welneren.R.string.finance_add_expense), { showAdd.value = true }) }
        }
        for (expense in rows) {
            list.item("expense-" + expense.id) { expenseRow(expense, editing) }
        }
        return kotlin.Unit
    }
}

@Composable
private fun expenseRow(expense: ExpenseEntity, editing: rt3) {
    ListRow(expense.note?.takeIf { it.isNotBlank() } ?: gy1.b(expense.category), expense.date.toString(),
        value = signedAmount(expense.amount), onClick = { editing.value = expense })
}

/** The search field (FamilyScreenLambda 18); its button shows, in a card below it, the expenses whose note, category or amount holds the text. */
@Composable
private fun expenseSearch(scope: Any, expenses: List<ExpenseEntity>, editing: rt3) {
    val text = remember { MutableState2("") }
    val query = remember { MutableState2("") }
    val target = remember { SubmitTarget { query.value = it.trim() } }
    ComposableContent.remember(-1640231817, FamilyScreenLambda(text, target, 18.toByte()), currentComposer).invoke(scope, currentComposer, 0)
    val shown = (query.value as String).takeIf { it.isNotEmpty() } ?: return
    SectionCard(Modifier.padding(horizontal = 16.dp)) {
        for (expense in expenses) {
            if (listOf(expense.note.orEmpty(), gy1.b(expense.category), expense.category, amountText(Math.abs(expense.amount)))
                    .any { it.contains(shown, ignoreCase = true) }) expenseRow(expense, editing)
        }
    }
}

/**
 * The expense form: Expense or Income, the amount, the spending categories' chips (ComposeScreenLambda 23) while it is
 * spending, the note and the day; Save (ScopedAction 5) hands the entry, income negative under its category, to [onSave]
 * once the amount reads as a number.
 */
@Composable
fun expenseForm(amount: rt3, income: rt3, category: rt3, note: rt3, date: rt3, busy: Boolean, onSave: ResultHandler) {
    Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp), Arrangement.spacedBy(12.dp)) {
        SegmentedChoice(listOf(false to stringResource(ai.welneren.R.string.finance_mode_expense),
            true to stringResource(ai.welneren.R.string.finance_mode_income)), income.value, { income.value = it })
        AppTextField(amount.value as String, { amount.value = it }, stringResource(ai.welneren.R.string.finance_amount),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        if (income.value != true) {
            val onSelect = remember(category) {
                object : Function1<Any?, Any?> {
                    override fun invoke(p: Any?): Any? {
                        category.value = p
                        return kotlin.Unit
                    }
                }
            }
            Text(gy1.b(category.value as String))
            Box {
                ComposableContent.remember(-898574001, ComposeScreenLambda(onSelect, category.value, income, 23.toByte()), currentComposer)
                    .invoke(this, currentComposer, 0)
            }
        }
        AppTextField(note.value as String, { note.value = it }, stringResource(ai.welneren.R.string.finance_note))
        Text((date.value as LocalDate).toString())
        val value = (amount.value as String).trim().toDoubleOrNull()
        val save = remember(onSave) { ScopedAction(onSave, amount, income, category, note, date, 5.toByte()) }
        PrimaryButton(stringResource(ai.welneren.R.string.common_save), { save.perform() }, enabled = value != null && value > 0 && !busy)
    }
}

/** The add-expense sheet's form: a new entry, spending by default; save hands it on. */
class st(
    private val onSave: ef2,
    private val submitting: rt3,
    private val note: rt3,
    private val category: rt3,
    private val amount: rt3,
    private val date: rt3,
) : tf2 {
    private val content: @Composable (Any?) -> kotlin.Unit = {
        val income = remember { MutableState2(false) }
        expenseForm(amount, income, category, note, date, submitting.value == true, ResultHandler {
            submitting.value = true
            onSave.l(it)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? = (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
}

/** The add-expense sheet's save: the expense is stored, then the sheet closes. */
class x62(private val scope: d61, private val services: AppServices, private val open: rt3, private val kind: Byte) : ef2 {
    override fun l(p: Any?): Any {
        scope.launch {
            services.database.expenseDao().insert(p as ExpenseEntity)
            open.value = false
        }
        return kotlin.Unit
    }
}
