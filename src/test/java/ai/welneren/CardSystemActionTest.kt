/*
 * Drives the app through its Compose UI from launch to check that each kind of chat card starts
 * the right system action. The first test saves a vault account and stores one conversation
 * holding three card messages. It opens that conversation from the chat history and taps each
 * card's button in turn. Each tap is checked through the intents the Robolectric shadow
 * application records, or through the page that opens. The second test skips the UI: it hands a
 * parsed call card straight to the card renderer and expects a refusal.
 */
package ai.welneren

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.MessageEntity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AssetKind
import unnamed.Attachment
import unnamed.CardAction
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.saveVaultItem

/**
 * From the start, the cards of a stored conversation opened from the chat's history: a call card's Call dials its
 * number's digits, the calendar card opens its moment in the calendar, an account card's Open shows the account's page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardSystemActionTest {
    /**
     * An empty compose rule launches no activity itself; each test starts the app through startApp
     * and then finds its nodes through this rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Wraps a plain value in a Compose mutable state, and that in MutableState2, so that literals
     * can be passed where saveVaultItem takes state holders.
     */
    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    @Test
    fun chatCardsOpenTheDialerTheCalendarAndTheAccount() {
        // The app handle is closed by use when the block ends, whether the assertions pass or
        // throw.
        startApp().use { app ->
            val account = runBlocking {
                // Saves an email-kind vault item holding one username note; the id of the pair's
                // first element is put into the account card below, so that card's Open leads to
                // this item.
                saveVaultItem(app.services, MutableItemList<NoteItem>().apply { add(NoteItem(kind = Attachment.username, value = "ann@example.com")) },
                    state(null), state("Mail"), state(AssetKind.email), state("gmail"), state(""), state(""))
            }.first.id
            // The rows go straight into the message database, so no model or chat reply is
            // involved in producing the cards.
            runBlocking {
                val dao = app.services.database.messageDao()
                // The title is the text the history list shows, which the later tap on "Cards"
                // depends on.
                val conversation = dao.insertAndReturnId(ConversationEntity(title = "Cards"))
                // The call number is written with spaces, parentheses and a dash so the dial check
                // shows that only the plus and the digits are kept; the account card takes the
                // saved id by string interpolation.
                for (card in listOf("""{"type":"call","title":"Ann","ref":"+1 (234) 56-7"}""",
                        """{"type":"calendar","title":"Dentist","startMillis":1741000000000}""",
                        """{"type":"account","id":$account,"title":"Mail"}""")) {
                    // One message per card, inserted in list order, so the opened conversation
                    // shows the call, calendar and account cards together.
                    dao.insert(MessageEntity(conversation, "card", "", null, null, null, null, null, card, 0))
                }
            }
            // The shadow application queues every activity start; peekNextStartedActivity looks at
            // the head of the queue, and nextStartedActivity removes it.
            val started = shadowOf(app.activity.application)
            compose.tap("Assistant")
            compose.tap("Chat history")
            compose.tap("Cards") // the stored conversation, opened from the chat's history
            compose.tap(app.activity.getString(R.string.card_action_call))
            // Each poll first runs waitForIdle so the main looper advances, then checks for a
            // queued intent; the wait gives up after 30 seconds.
            compose.waitUntil(30_000) { compose.waitForIdle(); started.peekNextStartedActivity() != null } // the card's action runs off the main thread
            // Taking the intent off the queue means the calendar step's wait can only end on a new
            // start.
            val dial = started.nextStartedActivity
            // The number "+1 (234) 56-7" loses its spaces, parentheses and dash, which gives
            // "tel:+1234567" for ACTION_DIAL.
            assertEquals(Intent.ACTION_DIAL to "tel:+1234567", dial.action to dial.dataString)
            compose.tap(app.activity.getString(R.string.card_action_calendar))
            compose.waitUntil(30_000) { compose.waitForIdle(); started.peekNextStartedActivity() != null }
            // The card's startMillis value is copied unchanged into the calendar's time URI.
            assertEquals("content://com.android.calendar/time/1741000000000", started.nextStartedActivity.dataString)
            compose.tap(app.activity.getString(R.string.vault_open))
            // The search uses the unmerged semantics tree and substring matching, so the username
            // is found even inside a larger text node of the detail page.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("ann@example.com", substring = true), true)
                .fetchSemanticsNodes().isNotEmpty() } // the account's page (assets/detail/{id}) with its field
        }
    }

    /** A call card whose number has no digits is refused and starts nothing. */
    @Test
    fun aNumberWithoutDigitsIsRefused() {
        startApp().use { app ->
            val noNumber = ChatCard.parseChatCard("""{"type":"call","title":"Ann","ref":"n/a"}""")
            // The action is called directly on the renderer; runCatching keeps the thrown
            // exception so that its type and message can be checked.
            val refusal = runCatching { runBlocking { app.services.cardRenderer.performAction(noNumber, CardAction.DIAL) } }.exceptionOrNull()
            // The message must equal the app's localized invalid-reference string, so a different
            // message fails the test as well.
            assertEquals(app.activity.getString(R.string.error_invalid_ref), (refusal as IllegalStateException).message)
            // Null means the refusal came before any intent was started.
            assertNull(shadowOf(app.activity.application).nextStartedActivity)
        }
    }
}
