package ai.welneren

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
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
 * The vault's overview from the start (home's vault items card > Overview: route assets/graph, SessionsContent 0): a saved asset
 * shows as an avatar; a tap selects it and shows its links, and Open shows its details.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AssetGraphTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTappedAssetShowsItsLinksAndOpens() {
        startApp().use { app ->
            runBlocking {
                saveVaultItem(app.services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                    state(null), state("Mail"), state(AssetKind.email), state("gmail"), state(""), state(""))
            }
            compose.tap("1 vault item")
            compose.tap("Overview")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mail"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The avatar takes taps through its pointer input, not as a click action.
            compose.onAllNodes(hasText("Mail"), useUnmergedTree = true).onFirst().performTouchInput { click() }
            waitFor("0 linked items, 0 related accounts")
            compose.tap("Open")
            waitFor("ann@example.com")
        }
    }
}
