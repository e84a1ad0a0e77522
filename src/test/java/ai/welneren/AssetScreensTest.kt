package ai.welneren

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AssetKind
import unnamed.Attachment
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.saveVaultItem

/**
 * The asset library from the start (home's vault items card: route "assets", ScreenLambdas slot 1): an asset saved by the vault
 * editor's save shows in the list, and its detail screen (route assets/detail/{id}, ComposeScreenContent 2) shows its field.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AssetScreensTest {
    // The v2 rule (StandardTestDispatcher): the pages' effects resume on the test's thread, never on the IO thread their query ends on.
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    @Test
    fun aSavedAssetShowsInTheLibraryAndItsDetails() {
        startApp().use { app ->
            runBlocking {
                saveVaultItem(app.services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                    state(null), state("Mail"), state(AssetKind.email), state("gmail"), state(""), state(""))
            }
            compose.tap("1 vault item")
            compose.tap("Mail \u00b7 gmail \u00b7 0")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("ann@example.com")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** An asset with no service (as the assistant's upsert_account saves one without a known service) lists, opens and shows its info. */
    @Test
    fun anAssetWithoutAServiceListsAndOpens() {
        startApp().use { app ->
            runBlocking {
                saveVaultItem(app.services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                    state(null), state("Gym"), state(AssetKind.other), state(""), state(""), state(""))
                val assets = app.services.database.assetDao()
                assets.getAll().single().let { assets.update(it.copy(it.recordId, it.kind, it.title, null, it.tags, it.notes)) }
            }
            compose.tap("1 vault item")
            compose.tap("Gym \u00b7 0")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("ann@example.com")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("More")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("other")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
