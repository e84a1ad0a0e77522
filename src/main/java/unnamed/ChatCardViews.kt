package unnamed

import ai.welneren.agent.ChatCard
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/**
 * The chat item's rows, written from their only caller, ChatMessageComposable kind 0: a card message's card,
 * an intent message's row and an event message's row. The files hold no body for them, so each shows the
 * values it is given plainly: the card its title, time, amount, category, note, owner, number ending and
 * state, and its suggestions as buttons (enabled while no reply runs and none was used); a suggestion's prompt
 * (else its label) goes to the item's suggestion callback.
 */
object ChatCardViews {
    @JvmStatic
    fun cardView(
        card: ChatCard, busy: Boolean, onAction: Callback1, onSuggestion: Callback1, onEdit: Callback1?,
        docSecret: Callback2, composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            Column {
                Text(card.title ?: card.type)
                listOfNotNull(card.dateTime(), card.amount?.toString(), card.category, card.note, card.owner, card.masked, card.state)
                    .filter { it.isNotBlank() }.forEach { Text(it) }
                card.suggestions.forEach { suggestion ->
                    TextButton({ onSuggestion.invoke(suggestion.prompt?.ifBlank { null } ?: suggestion.label) }, enabled = !busy && !card.suggestionsUsed) {
                        Text(suggestion.label)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun intentRow(text: String, composer: Composer, changed: Int) = composeWith(composer) { Text(text) }

    @JvmStatic
    fun eventRow(text: String, composer: Composer, changed: Int) = composeWith(composer) { Text(text) }
}
