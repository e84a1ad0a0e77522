package ai.welneren

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Expenses from the start (home's finance card, then Add expense): an expense added through its sheet is stored for today and listed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpenseScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addedExpenseIsStoredAndListed() {
        startApp().use { app ->
            compose.tap("Spent ¥0.00 this month")
            compose.tap("Add expense")
            compose.onAllNodes(hasSetTextAction() and hasText("Expense")).onFirst().performTextReplacement("12.5")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("12.50")).fetchSemanticsNodes().isNotEmpty() }

            val stored = runBlocking { app.services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.single()
            assertEquals(12.5, stored.amount, 0.0)
            assertEquals(LocalDate.now(), stored.date)
        }
    }
}
