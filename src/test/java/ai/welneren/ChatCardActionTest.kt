package ai.welneren

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.MessageEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CardAction
import unnamed.CardActions

/** (issue 14) A chat card's delete removes its expense and stores the changed card in its message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class ChatCardActionTest {
    @Test
    fun deletingAnExpenseCardDeletesTheExpenseAndRewritesItsMessage() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val db = services.database
        val expenseId = db.expenseDao().insert(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1)))
        val card = ChatCard("expense", expenseId, "lunch", "2025-03-01", null, 12.5, "food", "lunch", null, null, null, null, false, null, 62736)
        val conversationId = db.conversationDao().insert(ConversationEntity())
        db.messageDao().insert(MessageEntity(conversationId, "card", "", null, null, null, null, null, card.toJson(), 0x0800))
        CardActions.perform(services, card, CardAction.DELETE, db.messageDao().loadFor(conversationId).single())
        assertNull(db.expenseDao().findById(expenseId))
        assertEquals("deleted", ChatCard.parseChatCard(db.messageDao().loadFor(conversationId).single().cardJson).category)
    }
}
