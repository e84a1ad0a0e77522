package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.agent.Suggestion

// A card's suggestions under the names the card jobs read (ReminderSuggestionJob).

val Suggestion.title: String get() = label
val Suggestion.action: String get() = kind
val Suggestion.query: String? get() = prompt
val Suggestion.reminderText: String? get() = reminderTitle

/** What opens a card's editor (a card's "edit" suggestion). */
fun interface CardEditor {
    fun edit(card: ChatCard)
}

/** The texts a tapped suggestion turns into. */
object SuggestionTexts {
    /** A reminder's text from a suggestion: its words without the leading "remind me" of the language. */
    fun reminderText(text: String, language: String): String {
        val trimmed = text.trim()
        val rest = if (language == "en") {
            trimmed.removePrefix("Remind me to ").removePrefix("remind me to ")
        } else {
            trimmed.removePrefix("提醒我")
        }.trim()
        return rest.ifEmpty { trimmed }
    }

    /** What an "ask" suggestion sends to the assistant (in English rebuilt from the card). */
    fun askText(card: ChatCard, suggestion: Suggestion): String = CardText.buildSuggestionText(card, suggestion)
}

/** The event line the chat keeps after a suggestion was applied (remind, paid, snooze); none for ask and edit. */
object ActionEvents {
    fun describe(card: ChatCard, suggestion: Suggestion): String? = when (suggestion.action) {
        "remind", "paid", "snooze" -> "「${card.title}」：${suggestion.title}"
        else -> null
    }
}
