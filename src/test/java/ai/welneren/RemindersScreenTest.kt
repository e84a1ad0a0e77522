package ai.welneren

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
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

/**
 * Reminders from the start (home's reminders card, then the add button): a reminder written in its editor (AccountSettingsContent 3)
 * is stored for today, untimed and not repeating, and listed; its Mark done (ContentFactory 16) retires it from the list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemindersScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun savedReminderIsStoredAndListed() {
        startApp().use { app ->
            compose.tap("No reminders")
            compose.tap("What should I remind you about?")
            compose.onAllNodes(hasSetTextAction() and hasText("What should I remind you about?")).onFirst().performTextReplacement(" buy milk ")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("buy milk")).fetchSemanticsNodes().isNotEmpty() }

            val stored = runBlocking { app.services.database.reminderDao().getAll() }.single()
            assertEquals(LocalDate.now(), stored.date)
            assertEquals("NONE", stored.repeat)
            assertEquals(null, stored.time)
            compose.tap("Mark done")
            compose.waitUntil(30_000) { runBlocking { app.services.database.reminderDao().getById(stored.id) }!!.done }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("buy milk")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
