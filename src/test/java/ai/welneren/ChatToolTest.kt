package ai.welneren

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import unnamed.CardAction
import unnamed.ChatComposables
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.ComposerAdapter
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator
import unnamed.SettingsKeys
import unnamed.Theme

/** The chat with the stand-in model as its custom provider: the model's tool call runs the app's tool, its card's action runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class ChatToolTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stubs = StubServer.start(0)
    private val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
    private val chat = ChatViewModel(services)

    @After
    fun stop() = stubs.stop()

    private fun open() {
        runBlocking {
            val provider = services.modelService.addCustomProvider("Stub", stubs.baseUrl())
            services.modelService.setProviderModel(provider, "stub-model", "test-key")
            services.modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = provider; it[SettingsKeys.AI_CONSENT] = true }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides services, Theme.LOCAL_COLORS provides Theme.light,
                LocalNavigator.KEY provides ChatNavigator(RouteNavigator(activity), chat), LocalMessageHost.KEY provides MessageHostState()) {
                ChatComposables.ChatScreen(chat, ComposerAdapter.of(currentComposer), 8)
            }
        }
    }

    /** Lets the main looper and the reply's workers run until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(done())
    }

    private fun awaitReply() = await { chat.messages.value.lastOrNull()?.content?.startsWith("Done: ") == true }

    @Test
    fun typedMessageMakesTheModelAddAnExpenseAndShowsTheReply() {
        open()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("add_expense lunch")
        compose.onAllNodes(hasClickAction()).onLast().performClick() // the send button, after the text
        awaitReply()
        val expense = runBlocking { services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.single()
        assertEquals(1.0, expense.amount, 0.0)
        compose.onNodeWithText("Done: ", substring = true).assertExists()
    }

    @Test
    fun reminderCardsCompleteActionMarksTheReminderDone() {
        open()
        chat.sendText("2027-01-05 create_reminder")
        awaitReply()
        val cardMessage = chat.messages.value.single { it.cardJson != null }
        await { chat.cards.value.containsKey(cardMessage.id) }
        compose.onNodeWithText("2027-01-05 09:00").assertExists() // the card's time, drawn by the chat item
        chat.onCardClick(cardMessage, CardAction.COMPLETE)
        await { chat.messages.value.single { it.id == cardMessage.id }.cardJson!!.contains("\"done\"") }
        assertEquals(true, runBlocking { services.database.reminderDao().findById(chat.cards.value.getValue(cardMessage.id).id!!) }!!.done)
    }
}
