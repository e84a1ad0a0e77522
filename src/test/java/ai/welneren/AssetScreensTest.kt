package ai.welneren

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AssetKind
import unnamed.Attachment
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.ComposerAdapter
import unnamed.ItemSheets
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.RouteNavigator
import unnamed.Theme
import unnamed.assetsScreen
import unnamed.saveVaultItem

/**
 * The asset library (route "assets", ScreenLambdas slot 1): an asset saved by the vault editor's save shows in the list, and
 * its detail screen (route assets/detail/{id}, ComposeScreenContent 2) shows its field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class AssetScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The screen shows text once the database's flow reached it (Room emits on its own thread). */
    private fun shows(text: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    @Test
    fun aSavedAssetShowsInTheLibraryAndItsDetails() {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        val saved = runBlocking {
            saveVaultItem(services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                state(null), state("Mail"), state(AssetKind.email), state("gmail"), state(""), state(""))
        }
        val navigator = ChatNavigator(RouteNavigator(app), ChatViewModel(services))
        var detail by mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides services, LocalNavigator.KEY provides navigator,
                LocalMessageHost.KEY provides MessageHostState(),                 Theme.LOCAL_COLORS provides Theme.light) {
                if (detail) ItemSheets.itemSheetScreen(saved.first.id, ComposerAdapter.of(currentComposer), 0) else assetsScreen()
            }
        }
        shows("Mail")
        detail = true
        shows("ann@example.com")
    }
}
