/*
 * Exercises the note editor end to end. One test writes, pins, saves and deletes a note through
 * the screens; the other seeds a note straight into the database and edits it. Both check results
 * against the note table read with getAll, polled inside waitUntil because saves land
 * asynchronously.
 */
package ai.welneren

import ai.welneren.data.db.NoteEntity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Notes from the start (home's notes card, then the add button): a note written and pinned in its screen is stored and listed; opened again, Delete removes it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun writtenNoteIsStoredListedAndDeleted() {
        startApp().use { app ->
            val notes = app.services.database.noteDao()
            // Home must have loaded its cards before the notes card is tapped, and the documents
            // card's empty text serves as that signal.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("No documents yet")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("No notes yet")
            compose.tap("Add note")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("buy stamps")
            compose.tap("Pin") // the top bar's pin (PageScreenContent 2), kept by Save
            compose.tap("Save")
            // Both the stored row and the list entry are awaited, so the tap on the note below
            // finds it on screen.
            compose.waitUntil(30_000) { runBlocking { notes.getAll() }.isNotEmpty() && compose.onAllNodes(hasText("buy stamps")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("buy stamps" to true, runBlocking { notes.getAll() }.single().let { it.content to it.pinned })
            compose.tap("buy stamps")
            compose.tap("Delete")
            compose.waitUntil(30_000) { runBlocking { notes.getAll() }.isEmpty() }
        }
    }

    @Test
    fun anEditedNoteKeepsItsCreationTimeAndTakesANewUpdateTime() {
        startApp().use { app ->
            val notes = app.services.database.noteDao()
            // Both timestamps are set to 1000 ms, far below any current clock, so a newly taken
            // update time is easy to tell apart.
            runBlocking { notes.insert(NoteEntity(0L, "", "buy stamps", "", "", false, 1_000L, 1_000L, "n1")) }
            compose.tap("1 note")
            compose.tap("buy stamps")
            // The replacement waits until the field holds the stored text, which means the editor
            // has loaded the note, so the edit is made to the loaded record.
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("buy stamps")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("buy stamps and tape")
            compose.tap("Save")
            compose.waitUntil(30_000) { runBlocking { notes.getAll() }.single().content == "buy stamps and tape" }
            val saved = runBlocking { notes.getAll() }.single()
            assertEquals(1_000L, saved.createdAt)
            assertTrue(saved.updatedAt > 1_000L)
        }
    }
}
