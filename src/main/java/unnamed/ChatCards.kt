package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.agent.Suggestion

/**
 * A copy of a chat card with the named fields replaced, as the Kotlin callers write it (the card is a Java
 * class): actionable is whether its suggestions can still be used (false once one was applied).
 */
fun ChatCard.copy(
    type: String = this.type, id: Long? = this.id, title: String = this.title, date: String? = this.date,
    time: String? = this.time, amount: Double? = this.amount, category: String? = this.category, note: String? = this.note,
    startMillis: Long? = this.startMillis, state: String = this.state, suggestions: List<*> = this.suggestions,
    actionable: Boolean = !this.suggestionsUsed, owner: String? = this.owner, masked: String? = this.masked,
    hasImage: Boolean = this.hasImage, ref: String? = this.ref,
): ChatCard = ChatCard(type, id, title, date, time, amount, category, note, startMillis, state, suggestions, !actionable, owner, masked,
    hasImage, ref)

/**
 * A card as the Kotlin callers build it by name: kind is the card's category (a plan's kind), contextTitle the
 * line naming whose or what it is (the owner line).
 */
fun ChatCard(
    type: String, id: Long? = null, title: String, date: String? = null, time: String? = null, amount: Double? = null,
    kind: String? = null, contextTitle: String? = null, note: String? = null, suggestions: List<Suggestion> = emptyList(),
): ChatCard = ChatCard(type, id, title, date, time, amount, kind, note, null, "active", suggestions, false, contextTitle, null, false, null)

/** A card's suggestion under the names the Kotlin callers give its fields: title, action, query, reminderText. */
val Suggestion.title: String get() = label
val Suggestion.action: String get() = kind
val Suggestion.query: String? get() = prompt
val Suggestion.reminderText: String? get() = reminderTitle

fun Suggestion(title: String, action: String, query: String? = null, date: String? = null, reminderText: String? = null,
               period: Int? = null): Suggestion = Suggestion(title, action, query, date, reminderText, period, 0)
