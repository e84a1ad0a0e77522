package ai.welneren

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ComposeSupport
import unnamed.ComposerAdapter

/** The finance screen (ComposeSupport.ExpensesScreen): an expense added through its sheet is stored for today and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class ExpenseScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addedExpenseIsStoredAndListed() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        showAppScreen(services) { ComposeSupport.ExpensesScreen(0, ComposerAdapter.of(currentComposer)) }
        compose.onAllNodes(hasClickAction() and hasText("Add expense")).onFirst().performClick()
        compose.onAllNodes(hasSetTextAction() and hasText("Expense")).onFirst().performTextReplacement("12.5")
        compose.onAllNodes(hasClickAction() and hasText("Save")).onFirst().performClick()
        compose.waitUntil(15000) { compose.onAllNodes(hasText("12.50")).fetchSemanticsNodes().isNotEmpty() }

        val stored = runBlocking { services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.single()
        assertEquals(12.5, stored.amount, 0.0)
        assertEquals(LocalDate.now(), stored.date)
    }
}
