package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ModelService

/**
 * From the start: the key of the provider in use entered on its page (Me, AI models, the provider; its base URL
 * setting points at the stand-in model), then the assistant: a typed message, once the user agrees to the cloud, goes through the
 * app's chat code and client to the stand-in model, and its reply shows and is stored in the conversation after the message.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatReplyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the main looper and the reply's workers run until [done] holds (30 s at most). */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(what, done())
    }

    @Test
    fun messageSentFromTheChatGetsTheModelsReplyShownAndStored() {
        startApp().use { app ->
            runBlocking { app.services.modelService.editPreferences { it[ModelService.providerKey("ark_plan", "base")] = app.stubs.baseUrl() } }
            compose.tap("Me")
            compose.tap("AI models")
            compose.tap("Volcano Ark Agent Plan")
            await("the provider's page opens") { compose.onAllNodes(hasSetTextAction() and hasText("API key")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction() and hasText("API key")).onFirst().performTextReplacement("sk-test")
            compose.tap("Save")
            await("the page closes") { compose.onAllNodes(hasSetTextAction() and hasText("API key")).fetchSemanticsNodes().isEmpty() }
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            await("the me page shows") { compose.onAllNodes(hasClickAction() and hasContentDescription("Assistant")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasClickAction() and hasContentDescription("Assistant")).onFirst()
                .performSemanticsAction(SemanticsActions.OnClick) // the bottom bar's assistant button (the me page has an Assistant row)
            await("the chat opens") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("hello")
            compose.onAllNodes(hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick) // send, after the text
            await("consent is asked") { shows("Agree") } // the cloud consent the first message asks for
            compose.tap("Agree")
            await("the stand-in model's reply shows") { shows("Done: ") } // its answer once the tool it called has run
            val stored = runBlocking {
                val dao = app.services.database.messageDao()
                dao.loadFor(dao.observeConversations().first().single().id)
            }
            assertEquals("hello", stored.first { it.role == "user" }.content)
            val reply = stored.last()
            assertEquals("assistant", reply.role)
            assertTrue(reply.content, reply.content.startsWith("Done: ") && shows(reply.content))
        }
    }
}
