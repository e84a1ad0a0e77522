package ai.welneren

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityLifecycleState

/**
 * The start (README "Start"): the launcher activity started as Android starts it (WelnerenApp.onCreate, then MainActivity's
 * create, start and resume), the account setting pointing at the stand-in servers, shows the main screen: the home route
 * under the bottom bar with its tabs and the assistant button; each top-level page opens from it with its title and content.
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
            // MainActivity builds its content once it has read the stored settings (off the main thread).
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
            for (tab in listOf("Home", "Explore", "Inbox", "Me")) compose.onNodeWithText(tab).assertExists()
            compose.onNodeWithContentDescription("Assistant").assertExists()
            // The top-level pages: their titles and a piece of each (the inbox's items: BriefingTest).
            compose.onNodeWithText("Welneren").assertExists()
            // within the card, once home's data has loaded (a Room read off the main thread)
            compose.waitUntil(30_000) { compose.onAllNodesWithText("No documents yet", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("Inbox")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Messages").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Messages").assertExists()
            compose.tap("Me")
            compose.onAllNodesWithText("Me").assertCountEquals(2) // the page's title over the tab's
            compose.waitUntil(30_000) { compose.onAllNodesWithText("AI models").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("AI models").assertExists()
            compose.tap("Explore")
            compose.tap("Notes") // Explore lists the app's pages; a row opens its page
            // The notes page's empty row, once its list has loaded.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("No notes yet").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("No notes yet").assertExists()
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            compose.waitForIdle()
            compose.tap("Assistant")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Log today's expenses").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Log today's expenses").assertExists()
            // The greeting names the assistant by its default name in the UI's language, once the chat has read the settings.
            val greeting = app.activity.getString(R.string.chat_greeting, unnamed.defaultAssistantName())
            compose.waitUntil(30_000) { compose.onAllNodesWithText(greeting).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** Leaving the app (MainActivity stopped) locks the vault and counts one switch to the background; coming back is foreground again. */
    @Test
    fun leavingTheAppLocksTheVault() {
        startApp().use { app ->
            val vault = app.services.toolRegistry
            vault.putAll(mapOf("k1" to ByteArray(32)))
            vault.activeKeyId = "k1"
            assertTrue(vault.isUnlocked())
            val before = ActivityLifecycleState.backgroundCount
            app.controller.pause().stop()
            assertFalse(vault.isUnlocked())
            assertTrue(ActivityLifecycleState.inBackground)
            assertEquals(before + 1, ActivityLifecycleState.backgroundCount)
            app.controller.start().resume()
            assertFalse(ActivityLifecycleState.inBackground)
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
