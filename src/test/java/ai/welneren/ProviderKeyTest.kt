package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ModelService
import unnamed.SettingEntry

/**
 * A provider's page from the start (Me, AI models, the provider): its key tested and stored, its models offered, the chat made
 * to use it (the chat's reply with a key entered there: ChatReplyTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProviderKeyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Clicks what shows [label] once the page shows it. */
    private fun click(label: String) {
        val target = hasClickAction() and (hasText(label, substring = true) or hasContentDescription(label))
        compose.waitUntil(30_000) { compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(target).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Lets the main looper and the app's workers run until [shown] holds (30 s at most). */
    private fun await(what: String, shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!shown() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(what, shown())
    }

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /** From the start to the page of the provider in use, its base URL pointed at the stand-in model (the setting), its API key typed. */
    private fun typeKeyOnTheProvidersPage(app: StartedApp) {
        runBlocking { app.services.modelService.editPreferences { it[ModelService.providerKey("ark_plan", "base")] = app.stubs.baseUrl() } }
        click("Me")
        click("AI models")
        click("Volcano Ark Agent Plan")
        await("the provider's page opens") { shows(hasSetTextAction() and hasText("API key")) }
        compose.onAllNodes(hasSetTextAction() and hasText("API key")).onFirst().performTextReplacement("sk-test")
    }

    /** Test connection stores the typed key, shows the model's first reply and keeps what the image probe found. */
    @Test
    fun testConnectionShowsTheFirstReplyAndKeepsTheImageProbe() {
        startApp().use { app ->
            typeKeyOnTheProvidersPage(app)
            click("Test connection")
            await("the reply shows") { shows(hasText("It works", substring = true)) }
            val entry = app.services.settingsStore.settings.value.providers["ark_plan"] as SettingEntry
            assertTrue(entry.hasApiKey)
            assertEquals(true, entry.caps["ark-code-latest"]?.vision)
        }
    }

    /** Another provider's page offers the models it lists, and, once it has a key, makes it the one the chat uses ("Use this model"). */
    @Test
    fun useThisModelMakesTheProviderTheChats() {
        startApp().use { app ->
            runBlocking { app.services.modelService.editPreferences { it[ModelService.providerKey("deepseek", "base")] = app.stubs.baseUrl() } }
            click("Me")
            click("AI models")
            click("More models")
            compose.tap("DeepSeek")
            await("the provider's page opens") { shows(hasSetTextAction() and hasText("API key")) }
            compose.onAllNodes(hasSetTextAction() and hasText("API key")).onFirst().performTextReplacement("sk-deep")
            await("the provider's models are offered") { shows(hasClickAction() and hasText("stub-model")) } // its model list, with the typed key
            click("Save")
            await("the page closes") { !shows(hasSetTextAction() and hasText("API key")) }
            compose.tap("DeepSeek")
            await("the page offers it") { shows(hasText("Use this model")) }
            click("Use this model")
            await("the chat uses it") { app.services.settingsStore.settings.value.activeProvider == "deepseek" }
            val connection = runBlocking { app.services.modelService.getCurrentConnection() }
            assertEquals("deepseek" to "sk-deep", connection.providerId to connection.apiKey)
        }
    }
}
