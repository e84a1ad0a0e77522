package ai.welneren

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start (README "Start"): the launcher activity started as Android starts it (WelnerenApp.onCreate, then MainActivity's
 * create, start and resume), the account setting pointing at the stand-in servers, shows the main screen: the home route
 * under the bottom bar with its tabs and the assistant button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun launcherShowsTheMainScreen() {
        startApp().use { app ->
            assertEquals(servers.stubs.baseUrl(), app.services.syncManager.baseUrl) // the app reached the setting
            for (tab in listOf("Home", "Explore", "Inbox", "Me")) compose.onNodeWithText(tab).assertExists()
            compose.onNodeWithContentDescription("Assistant").assertExists()
        }
    }
}
