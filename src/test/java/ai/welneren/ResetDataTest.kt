package ai.welneren

import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.MemoryEntity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppServices
import unnamed.CircleKeys

/** The backup screen's reset from the start (Me, Assistant, Backup and restore): "Erase all data" empties the database and closes the reset dialog; with cloud sync on, its two choices. */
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
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(message).assertExists() // the dialog body, PreferenceSectionContent 2, over its state
            compose.tap("Erase all data")
            compose.waitUntil(30_000) { runBlocking { services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.isEmpty() }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isEmpty() } // its remembered action closed it
        }
    }

    /**
     * With cloud sync on (this device's own circle on the stub relay), the reset's two choices: "Reset this device only" erases
     * here and downloads the circle's data again; "Erase here and in the cloud" and the final erase leave a new device of the
     * circle nothing once the next sync round ran.
     */
    @Test
    fun theResetWithCloudSyncKeepsOrErasesTheCloudsData() {
        startApp().use { started ->
            val services = started.services
            val keys = CircleKeys.generate()
            services.cloudAccounts.saveKey(keys)
            fun memories() = runBlocking { services.database.memoryDao().getAll() }.size
            fun sync(device: AppServices) = runBlocking { withContext(Dispatchers.IO) { device.cloudAccounts.sync() } }
            runBlocking { services.database.memoryDao().insert(MemoryEntity(3, 0, "likes tea", "other", "manual")) }
            sync(services)
            val synced = services.cloudAccounts.state.value.lastSyncAt
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Backup and restore")
            compose.tap("Reset")
            compose.tap(started.activity.getString(R.string.data_reset_device))
            compose.waitUntil(30_000) { services.cloudAccounts.state.value.lastSyncAt != synced && !services.cloudAccounts.state.value.syncing }
            assertEquals(1, memories())
            compose.tap("Reset")
            compose.tap(started.activity.getString(R.string.data_reset_everywhere))
            compose.tap(started.activity.getString(R.string.data_reset_confirm))
            compose.waitUntil(30_000) { memories() == 0 }
            sync(services)
            val other = otherDevice("other", servers.stubs.baseUrl())
            other.cloudAccounts.saveKey(keys)
            sync(other)
            assertTrue(other.cloudAccounts.getCounts().isEmpty())
        }
    }
}
