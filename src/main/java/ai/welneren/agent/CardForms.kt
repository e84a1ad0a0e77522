package ai.welneren.agent

// The cards and suggestions as the Kotlin card jobs (ReminderSuggestionJob) build them, by name: a card's kind is its
// category, its contextTitle the owner line, and it starts actionable (suggestions not used); a suggestion's title is
// its label, its action the kind, its query the prompt and its reminderText the reminder title.

fun ChatCard(
    type: String, id: Long? = null, title: String, date: String? = null, amount: Double? = null, kind: String? = null,
    contextTitle: String? = null, suggestions: List<Suggestion> = emptyList(),
): ChatCard = ChatCard(type, id, title, date, null, amount, kind, null, null, "active", suggestions, false, contextTitle, null, false, null)

fun Suggestion(
    title: String, action: String, query: String? = null, date: String? = null, reminderText: String? = null, period: Int? = null,
): Suggestion = Suggestion(title, action, query, date, reminderText, period, 0)
