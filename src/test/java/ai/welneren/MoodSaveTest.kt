/*
 * Drives home's mood card from a fresh start: it picks a score, types a padded note and saves,
 * then reads the stored mood from the database and checks what the card shows afterwards. The
 * "Mood saved" message is awaited before the database read, so the row is expected to exist when
 * it is loaded.
 */
package ai.welneren

import androidx.compose.ui.semantics.SemanticsProperties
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
import unnamed.loadMoodsSince

/**
 * Moods from the start (home's mood card): the picked score and trimmed note are stored for today, a message shows, the picker
 * resets, and the chart card (ComposeContentLambda) counts the day and its average.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoodSaveTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun savesTheMoodAndResetsThePicker() {
        startApp().use { app ->
            compose.tap("No moods logged yet")
            compose.tap("4/5")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // The leading and trailing spaces let the assertion below check that the note is
            // trimmed before it is stored.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(" slept well ")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mood saved")).fetchSemanticsNodes().isNotEmpty() }

            // The 2000-01-01 lower bound takes in every stored mood, so single() also proves that
            // exactly one row was written.
            val mood = runBlocking { app.services.database.moodDao().loadMoodsSince(LocalDate.of(2000, 1, 1)) }.single()
            assertEquals(Triple(4, "slept well", LocalDate.now()), Triple(mood.score, mood.note, mood.date))
            // The note field reading back empty after the save is how the reset picker is
            // observed.
            val note = compose.onAllNodes(hasSetTextAction()).onFirst().fetchSemanticsNode().config[SemanticsProperties.EditableText]
            assertEquals("", note.text)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("1 entry, average 4.0")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
