package ai.welneren

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import java.nio.file.Files
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.StubServer

/**
 * The start (README "Start"): the launcher activity started as Android starts it (WelnerenApp.onCreate, then MainActivity's
 * create, start and resume), the account setting pointing at the stand-in servers, shows the main screen: the home route
 * under the bottom bar with its tabs and the assistant button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherShowsTheMainScreen() {
        val stubs = StubServer.start(0)
        try {
            val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("ai.welneren-dataDir").resolve("shared_prefs")
            Files.createDirectories(prefs)
            Files.writeString(prefs.resolve("account.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
                "<map><string name=\"server\">${stubs.baseUrl()}</string></map>\n")
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
            for (tab in listOf("Home", "Explore", "Inbox", "Me")) compose.onNodeWithText(tab).assertExists()
            compose.onNodeWithContentDescription("Assistant").assertExists()
        } finally {
            stubs.stop()
        }
    }
}
