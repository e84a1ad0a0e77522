package ai.welneren

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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
import unnamed.LocalAppServices
import unnamed.LocalNavigator
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.RouteNavigator
import unnamed.Theme
import unnamed.assetsScreen
import unnamed.saveVaultItem

/** The asset library (route "assets", ScreenLambdas slot 1): an asset saved by the vault editor's save shows in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class AssetScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    @Test
    fun aSavedAssetShowsInTheLibrary() {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        runBlocking {
            saveVaultItem(services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                state(null), state("Mail"), state(AssetKind.email), state("gmail"), state(""), state(""))
        }
        val navigator = ChatNavigator(RouteNavigator(app), ChatViewModel(services))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides services, LocalNavigator.KEY provides navigator,
                Theme.LOCAL_COLORS provides Theme.light) { assetsScreen() }
        }
        compose.onNodeWithText("Mail", substring = true).assertExists()
    }
}
