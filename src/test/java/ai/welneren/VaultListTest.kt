package ai.welneren

import ai.welneren.data.db.DocumentEntity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The vault from the start (Me > Documents: route vault, ScreenLambdas 20 over the documents DAO's list): a saved document shows in it. */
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
        }
    }
}
