package ai.welneren

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.copy

/**
 * People from the start, through the vault's owner headers (Me > Documents): the unowned header opens the people page, where a stored
 * person shows under their relation (issue 12: people listed through the app's store); a person's header opens their page, which shows
 * their document, and the document opens its editor.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PeopleScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun StartedApp.storeMiaWith(document: DocumentEntity) = runBlocking {
        val mia = services.database.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false,
            null, null, null, null, null, null, null, null, 8298104 or 65536))
        services.database.documentDao().insert(document.copy(personId = mia))
    }

    @Test
    fun aStoredPersonIsListed() {
        startApp().use { app ->
            app.storeMiaWith(DocumentEntity("other", "School report"))
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("Not set")
            // The vault (whose Mia header says the same) has gone once its unowned header has.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Not set")).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("daughter \u00b7 Mia")).assertExists()
        }
    }

    @Test
    fun aPersonsDocumentShowsOnTheirPageAndOpensItsEditor() {
        startApp().use { app ->
            app.storeMiaWith(DocumentEntity("passport", "Passport").copy(number = "P7"))
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("daughter \u00b7 Mia")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mia's documents")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("Passport")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("P7")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
