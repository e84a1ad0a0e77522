package ai.welneren

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The memory page from the start (Me, Memory): a new memory is stored trimmed through the editor, an opened one is changed in place, the category filter hides it, the footer's Clear all memories erases all. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemoryEditorTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun savesNewAndEditedMemories() {
        startApp().use { app ->
            val memories = app.services.database.memoryDao()
            compose.tap("Me")
            compose.tap("Memory")
            compose.tap("Add memory")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(" likes tea ")
            compose.tap("Save")
            compose.waitUntil(30_000) { runBlocking { memories.getAll() }.isNotEmpty() && compose.onAllNodes(hasText("likes tea")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("likes tea", runBlocking { memories.getAll() }.single().content)

            compose.tap("likes tea")
            // The editor shows the memory once it has loaded.
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("likes tea")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("likes green tea")
            compose.tap("Save")
            compose.waitUntil(30_000) { runBlocking { memories.getAll() }.single().content != "likes tea" }
            assertEquals(listOf("likes green tea"), runBlocking { memories.getAll() }.map { it.content })

            // The category filter (ProfileScreenLambda 25) hides it under another category; the footer (26) clears all.
            compose.tap("Health")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("likes green tea")).fetchSemanticsNodes().isEmpty() }
            compose.tap("All")
            compose.tap("Clear all memories")
            compose.tap("Clear")
            compose.waitUntil(30_000) { runBlocking { memories.getAll() }.isEmpty() }
        }
    }
}
