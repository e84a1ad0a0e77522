package ai.welneren

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.AppServices
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.ComposerAdapter
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator
import unnamed.StatementInserter

/** The account page (route "account", StatementInserter.CloudSyncScreen): its sign-in form composes and Continue asks the account service for a code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class AccountScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun continueWithANewEmailSendsARegistrationCode() {
        val stubs = StubServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as WelnerenApp
            app.getSharedPreferences("account", 0).edit().putString("server", stubs.baseUrl()).commit()
            val services = AppServices(app)
            val navigator = ChatNavigator(RouteNavigator(app), ChatViewModel(services))
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
                CompositionLocalProvider(LocalAppServices.KEY provides services, LocalNavigator.KEY provides navigator,
                    LocalMessageHost.KEY provides MessageHostState()) { StatementInserter.CloudSyncScreen(0, ComposerAdapter.of(currentComposer)) }
            }
            compose.onNodeWithTag("account-email", useUnmergedTree = true).performTextInput("ann@example.com")
            compose.onNodeWithTag("account-continue").performClick()
            compose.waitUntil(5000) { stubs.accounts.lastCode("ann@example.com") != null }
        } finally {
            stubs.stop()
        }
    }
}
