package ai.welneren

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppUiUtils
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.ComposerAdapter
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator
import unnamed.modelListScreen

/** The settings routes' pages compose from the first commit's bodies, with the services and navigator the main screen provides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class SettingsScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as WelnerenApp

    private fun show(page: @Composable () -> Unit) {
        val navigator = ChatNavigator(RouteNavigator(app), ChatViewModel(app.container))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides app.container, LocalNavigator.KEY provides navigator,
                LocalMessageHost.KEY provides MessageHostState()) { page() }
        }
    }

    private fun click(text: String) = compose.onAllNodes(hasClickAction() and hasText(text, substring = true)).onFirst().performClick()

    @Test
    fun languagePickedOnTheSettingsPageIsKeptForTheNextStart() {
        show { AppUiUtils.showRegionAndLanguageSettings(0, ComposerAdapter.of(currentComposer)) }
        click("Language")
        click("Chinese")
        compose.waitForIdle()
        assertEquals("zh", app.getSharedPreferences("app_locale", 0).getString("tag", null))
    }

    @Test
    fun providerWithAKeyIsListedWithItsModel() {
        runBlocking { app.container.modelService.setProviderModel("deepseek", "deepseek-v4-pro", "sk-test") }
        show { modelListScreen() }
        compose.onAllNodes(hasText("DeepSeek") and hasText("deepseek-v4-pro", substring = true)).onFirst().assertExists()
    }
}
