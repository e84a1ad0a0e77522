package ai.welneren

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The backup screen's reset from the start (Me, Assistant, Backup and restore): "Erase all data" empties the database and closes the reset dialog. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetDataTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun eraseAllDataEmptiesTheDatabase() {
        startApp().use { started ->
            val services = started.services
            runBlocking { services.database.journalDao().insertEntry(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1))) }
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Backup and restore")
            compose.tap("Reset")
            val message = started.activity.getString(R.string.data_reset_message)
            compose.onNodeWithText(message).assertExists() // the first commit's dialog body, PreferenceSectionContent 2, over its state
            compose.tap("Erase all data")
            compose.waitUntil(30_000) { runBlocking { services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.isEmpty() }
            assertTrue(compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isEmpty()) // its remembered action closed it
        }
    }
}
