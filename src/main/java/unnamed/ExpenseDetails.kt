package unnamed

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Written from its caller (ComposeSupport's expense dialog, c93 kind 9): the expense's fields, one line each. */
object ExpenseDetails {
    @JvmStatic @Composable
    fun Details(expense: ExpenseEntity) {
        Column {
            Text(expense.category)
            Text(expense.amount.toString())
            if (!expense.note.isNullOrBlank()) Text(expense.note)
            Text(expense.date.toString())
        }
    }
}
