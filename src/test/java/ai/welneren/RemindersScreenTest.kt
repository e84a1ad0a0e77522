package ai.welneren

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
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
import unnamed.remindersScreen

/** The reminders screen: a reminder written in its editor (AccountSettingsContent 3) is stored for today, untimed and not repeating, and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class RemindersScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun savedReminderIsStoredAndListed() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        showAppScreen(services) { remindersScreen() }
        compose.onAllNodes(hasClickAction() and hasContentDescription("What should I remind you about?")).onFirst().performClick()
        compose.onAllNodes(hasSetTextAction() and hasText("What should I remind you about?")).onFirst().performTextReplacement(" buy milk ")
        compose.onAllNodes(hasClickAction() and hasText("Save")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15000) { compose.onAllNodes(hasText("buy milk")).fetchSemanticsNodes().isNotEmpty() }

        val stored = runBlocking { services.database.reminderDao().getAll() }.single()
        assertEquals(LocalDate.now(), stored.date)
        assertEquals("NONE", stored.repeat)
        assertEquals(null, stored.time)
    }
}
