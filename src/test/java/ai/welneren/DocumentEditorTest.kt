package ai.welneren

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CoroutineLauncher
import unnamed.copy

/**
 * The document editor (route doc/{id}?owner=: PersonListLoader with ScanResultScreen): a stored document loads, is edited and saved;
 * one whose person was removed keeps that owner; a new one opened for a person is stored as theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class DocumentEditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aStoredDocumentIsEditedAndSaved() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val dao = services.database.documentDao()
        val id = runBlocking { dao.insert(DocumentEntity("passport", "Passport")) }
        showAppScreen(services) { CoroutineLauncher.personEditorScreen(0L, id, currentComposer, 0) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Number").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Number")).performTextReplacement("E1234567")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { runBlocking { dao.findById(id)!!.number } == "E1234567" }
    }

    @Test
    fun aDocumentOfARemovedPersonKeepsItsOwnerWhenSaved() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val dao = services.database.documentDao()
        val id = runBlocking { dao.insert(DocumentEntity("passport", "Passport").copy(personId = 999L)) }
        showAppScreen(services) { CoroutineLauncher.personEditorScreen(0L, id, currentComposer, 0) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Number").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Number")).performTextReplacement("E7654321")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { runBlocking { dao.findById(id)!!.number } == "E7654321" }
        assertEquals(999L, runBlocking { dao.findById(id)!!.personId })
    }

    @Test
    fun aNewDocumentOpenedForAPersonIsStoredAsTheirs() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val owner = runBlocking {
            services.database.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null,
                null, null, null, null, null, null, null, 8298104 or 65536))
        }
        showAppScreen(services) { CoroutineLauncher.personEditorScreen(owner, 0L, currentComposer, 0) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Holder").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Holder")).performTextReplacement("Mia Chen")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { runBlocking { services.database.documentDao().getAll() }.any { it.holder == "Mia Chen" } }
        assertEquals(owner, runBlocking { services.database.documentDao().getAll() }.single().personId)
    }
}
