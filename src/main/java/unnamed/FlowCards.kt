package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate

/** A card the chat opens with: the card, the line the user "sent" and the summary kept in the history (Intent2). */
typealias FlowCard = Intent2
typealias CardResult = Intent2

/** The line the card's intent message shows, under the names the chat view model and card jobs read. */
val Intent2.text: String get() = line
val Intent2.label: String get() = line

/** The chat's card builders under the names the view model uses; CardSuggestionBuilder holds them. */
object FlowCards {
    /** The "[用户从…点开] " prefix a card's line starts with. */
    val titlePrefix: Regex get() = CardSuggestionBuilder.CLICK_PATTERN.regex

    fun build(origin: String, prompt: String, card: ChatCard, summary: String): FlowCard =
        CardSuggestionBuilder.buildCardResult(origin, prompt, card, summary)

    fun formatDate(date: LocalDate): String = CardSuggestionBuilder.formatChineseDate(date)

    fun daysText(days: Long): String = CardSuggestionBuilder.describeDaysLeft(days)

    fun forPerson(person: PersonEntity, today: LocalDate, origin: String): FlowCard =
        CardSuggestionBuilder.buildPersonCard(person, today, origin)

    fun forReminder(reminder: ReminderEntity, today: LocalDate, origin: String): FlowCard =
        CardSuggestionBuilder.buildReminderCard(reminder, today, origin)
}
