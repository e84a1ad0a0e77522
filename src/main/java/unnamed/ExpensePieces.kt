package unnamed

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch

/*
 * Written from their callers (ComposeSupport.ExpensesScreen and SettingsFormSection, the add-expense sheet): the
 * screen's list, the sheet's form and its save.
 */

private fun amountText(amount: Double): String = "%.2f".format(amount)

/**
 * The expenses screen's list: the month's spending and income against the monthly budget (its button sets the
 * budget), the active plans (each opens its plan), then every expense, the latest first (each opens its details).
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
        list.item("summary") {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                StatColumn(amountText(summary.spent), month.toString())
                StatColumn(amountText(summary.income), stringResource(ai.welneren.R.string.finance_mode_income))
                if (budget > 0.0) StatColumn(amountText(budget - summary.spent), stringResource(ai.welneren.R.string.finance_set_budget))
            }
            AppTextButton(stringResource(ai.welneren.R.string.finance_set_budget), { showBudget.value = true })
        }
        for (card in activeCards.value as List<DebtInfo>) {
            list.item("plan-" + card.record.id) {
                ListRow(card.record.name, showChevron = true, onClick = { nav.navigate("plan/" + card.record.id) })
            }
        }
        val rows = expenses.value as List<ExpenseEntity>
        if (rows.isEmpty()) {
            list.item("empty") { AppTextButton(stringResource(ai.welneren.R.string.finance_add_expense), { showAdd.value = true }) }
        }
        for (expense in rows) {
            list.item("expense-" + expense.id) {
                ListRow(expense.note?.takeIf { it.isNotBlank() } ?: gy1.b(expense.category),
                    if (expense.date == today) null else expense.date.toString(), value = amountText(expense.amount),
                    onClick = { editing.value = expense })
            }
        }
        return kotlin.Unit
    }
}

/** The add-expense form: amount, category, note and day (today); save hands on the new expense once the amount reads as a number. */
class st(
    private val onSave: ef2,
    private val submitting: rt3,
    private val note: rt3,
    private val category: rt3,
    private val amount: rt3,
    private val date: rt3,
) : tf2 {
    private val content: @Composable (Any?) -> kotlin.Unit = {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp), Arrangement.spacedBy(12.dp)) {
            AppTextField(amount.value as String, { amount.value = it }, stringResource(ai.welneren.R.string.finance_mode_expense),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            DropdownSelector(gy1.a, category.value, { category.value = it })
            AppTextField(note.value as String, { note.value = it }, stringResource(ai.welneren.R.string.finance_note))
            Text((date.value as LocalDate).toString())
            val value = (amount.value as String).trim().toDoubleOrNull()
            PrimaryButton(stringResource(ai.welneren.R.string.common_save), {
                submitting.value = true
                onSave.l(ExpenseEntity(value!!, category.value as String, (note.value as String).trim(), date.value as LocalDate))
            }, enabled = value != null && submitting.value != true)
        }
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
