package ai.welneren

import ai.welneren.data.db.DocumentEntity
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The vault from the start (Me > Documents: route vault, ScreenLambdas 20 over the documents DAO's list): a saved document shows in it,
 * its add card below opens a new one;
 * Me's documents row (DocumentCardComponents.documentSection) adds one more beside those already there, listed in both.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VaultListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSavedDocumentShowsInTheVaultList() {
        startApp().use { app ->
            runBlocking { app.services.database.documentDao().insert(DocumentEntity("other", "Lease of the flat")) }
            compose.tap("Me")
            compose.tap("Documents")
            // The list comes from the documents table's flow, read off the main thread.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Lease of the flat")).fetchSemanticsNodes().isNotEmpty() }
            // Below the documents, the list's add card opens a new one.
            compose.tap("Add a document")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Holder")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSecondDocumentIsAddedFromTheDocumentsRow() {
        startApp().use { app ->
            runBlocking { app.services.database.documentDao().insert(DocumentEntity("other", "Lease of the flat")) }
            compose.tap("Me")
            // The row sits below the page's other rows and shows the stored document's card before the add card.
            // (once the page has read the documents, off the main thread)
            compose.waitUntil(30_000) { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Lease of the flat", substring = true)) }.isSuccess }
            compose.waitUntil(30_000) { runCatching { compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasTestTag("doc-card"))).onLast()
                .performScrollToNode(hasTestTag("doc-card-add")) }.isSuccess }
            compose.onNodeWithTag("doc-card-add").press()
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Holder")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Holder")).performTextReplacement("Mia Chen")
            compose.tap("Save")
            compose.tap("Documents")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Resident ID Card", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Lease of the flat", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
