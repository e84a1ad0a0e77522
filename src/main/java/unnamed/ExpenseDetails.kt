package unnamed

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.launch

/**
 * ComposeSupport's expense sheet (c93 kind 9): the expense line with its delete (ContentLambda 9: TaskRunner2 11
 * deletes it and closes the sheet), then the expense form on its values, whose save stores them over the expense
 * and closes the sheet.
 */
object ExpenseDetails {
    @JvmStatic @Composable
    fun Details(expense: ExpenseEntity, scope: d61, services: AppServices, editing: rt3) {
        ComposableContent.remember(-1943133701, ContentLambda(expense, scope, services, editing, 9.toByte()), currentComposer)
            .invoke(null, currentComposer, 0)
        val magnitude = Math.abs(expense.amount)
        val amount = remember(expense) { MutableState2(if (magnitude % 1.0 == 0.0) magnitude.toLong().toString() else magnitude.toString()) }
        val income = remember(expense) { MutableState2(expense.amount < 0) }
        val category = remember(expense) { MutableState2(if (expense.amount < 0) ExpenseCategories.categories.first() else expense.category) }
        val note = remember(expense) { MutableState2(expense.note.orEmpty()) }
        val date = remember(expense) { MutableState2(expense.date) }
        expenseForm(amount, income, category, note, date, false, ResultHandler { entry ->
            entry as ExpenseEntity
            scope.launch {
                services.database.expenseDao().update(ExpenseEntity(expense.id, entry.amount, entry.category, entry.note, entry.date,
                    expense.createdAt, expense.uid))
                editing.value = null
            }
        })
    }
}
