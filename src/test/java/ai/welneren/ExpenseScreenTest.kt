/*
 * Drives the expense page, reached from home's finance card, whose label states the month's
 * totals. add opens the Add expense sheet, fills Amount and Note, picks Income when asked and
 * saves. It then waits for the sheet to close. The first test checks the page totals, the stored
 * rows in creation order, and the card's label after going back. The second searches for an
 * expense, opens it, edits its amount and deletes it, reading the DAO to confirm each change.
 */
package ai.welneren

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Expenses from the start (home's finance card, then Add expense): an income and two expenses added through the sheet give
 * the month's spending and income (income stored negative); an expense is found by the search, edited and deleted in its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpenseScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun add(amount: String, note: String, income: Boolean = false) {
        compose.tap("Add expense")
        // Nothing is typed until the sheet's Amount field exists.
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Amount")).fetchSemanticsNodes().isNotEmpty() } // the sheet is open
        compose.onAllNodes(hasSetTextAction() and hasText("Amount")).onFirst().performTextReplacement(amount)
        compose.onAllNodes(hasSetTextAction() and hasText("Note")).onFirst().performTextReplacement(note)
        if (income) compose.tap("Income")
        compose.tap("Save")
        // The sheet closes: the list shows the entry and no form is left.
        compose.waitUntil(30_000) {
            // Exactly one node with the note: while the sheet is open the note field adds a
            // second, so this together with no Amount field means the sheet has closed.
            compose.onAllNodes(hasText(note)).fetchSemanticsNodes().size == 1 &&
                compose.onAllNodes(hasSetTextAction() and hasText("Amount")).fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun anIncomeAndTwoExpensesGiveTheMonthsFigures() {
        startApp().use { app ->
            compose.tap("Spent ¥0.00 this month")
            add("3000", "Salary", income = true)
            add("25.5", "Lunch")
            add("100", "Taxi")
            // 125.50 is 25.5 plus 100; the salary is income and is not counted in spending.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("125.50")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("3000.00").assertExists()
            // Listing since 2000-01-01 reads back the rows added in this test.
            val stored = runBlocking { app.services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }
            // Sorting by createdAt restores insertion order. The income is stored as -3000.0 with
            // category 收入 and both expenses with 其他.
            assertEquals(listOf(-3000.0 to "收入", 25.5 to "其他", 100.0 to "其他"), stored.sortedBy { it.createdAt }.map { it.amount to it.category })
            Espresso.pressBack()
            // Back on home, the card's label carries both totals, with the income written with a
            // thousands separator.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Spent ¥125.50 this month, income ¥3,000.00")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anExpenseIsSearchedEditedAndDeleted() {
        startApp().use { app ->
            val dao = app.services.database.expenseDao()
            compose.tap("Spent ¥0.00 this month")
            add("25.5", "Lunch noodles")
            add("100", "Taxi")
            // Filters the list by the query "noodles", which matches only the lunch entry's note.
            compose.onNode(hasSetTextAction() and hasText("Search expenses")).performTextReplacement("noodles")
            compose.tap("More")
            // The list shows Taxi, the latest, first: the match, in the card under the field, comes before it.
            val rows = hasClickAction() and (hasText("Lunch noodles") or hasText("Taxi"))
            // Reads the first clickable row's first Text value; the wait ends once the matching
            // entry is shown first.
            compose.waitUntil(30_000) { compose.onAllNodes(rows).fetchSemanticsNodes().first().config[SemanticsProperties.Text].first().text == "Lunch noodles" }
            compose.onAllNodes(rows).onFirst().performClick()
            // The opened sheet shows category, today's date as LocalDate prints it (yyyy-mm-dd)
            // and the amount with two decimals.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Other · " + LocalDate.now() + " · ¥25.50")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Other · " + LocalDate.now() + " · ¥25.50").assertExists()
            compose.onAllNodes(hasSetTextAction() and hasText("Amount")).onFirst().performTextReplacement("30")
            compose.tap("Save")
            // Polls the DAO until the edited row holds 30.0 with its note unchanged, showing the
            // edit updated the row in place.
            compose.waitUntil(30_000) { runBlocking { dao.listSince(LocalDate.of(2000, 1, 1)) }.any { it.amount == 30.0 && it.note == "Lunch noodles" } }
            compose.tap("Lunch noodles")
            compose.tap("Delete expense")
            // Done once Taxi is the only stored note, so the delete removed just the edited entry.
            compose.waitUntil(30_000) { runBlocking { dao.listSince(LocalDate.of(2000, 1, 1)) }.map { it.note } == listOf("Taxi") }
        }
    }
}
