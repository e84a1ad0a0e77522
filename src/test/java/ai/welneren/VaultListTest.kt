package ai.welneren

import ai.welneren.data.db.DocumentEntity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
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
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.CoroutineLauncher
import unnamed.LocalAppServices
import unnamed.LocalNavigator
import unnamed.RouteNavigator

/** The vault route's screen (ScreenLambdas 20 over the documents DAO's list): a saved document shows in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class VaultListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSavedDocumentShowsInTheVaultList() {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        runBlocking { services.database.documentDao().insert(DocumentEntity("other", "Lease of the flat")) }
        val navigator = ChatNavigator(RouteNavigator(app), ChatViewModel(services))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides services, LocalNavigator.KEY provides navigator) {
                CoroutineLauncher.content(0, currentComposer)
            }
        }
        // The list comes from the documents table's flow, read off the main thread.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lease of the flat").fetchSemanticsNodes().isNotEmpty() }
    }
}
