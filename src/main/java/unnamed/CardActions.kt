package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.MessageEntity

/**
 * ChatViewModel.onCardClick's work: carries out a card's action through the app's card handler
 * (AppServices.cardRenderer) and stores a card that changed in its message, so the chat shows its new state.
 */
object CardActions {
    suspend fun perform(services: AppServices, card: ChatCard, action: CardAction, message: MessageEntity) {
        val updated = services.cardRenderer.performAction(card, action) ?: return
        if (updated != card) {
            services.database.messageDao().update(message.copy(cardJson = updated.toJson()))
        }
    }
}
