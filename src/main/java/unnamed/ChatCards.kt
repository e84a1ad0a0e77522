package unnamed

import ai.welneren.agent.ChatCard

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

