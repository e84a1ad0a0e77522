/*
 * Builds a chat card for a stored record, or carries out a suggestion the user tapped on an
 * existing card, and runs as a suspend function on a coroutine scope. The private mode flag, set
 * by whichever secondary constructor is used, picks the path. Mode 0 looks the record up by its
 * type, falls back to a plain note card with one "ask" suggestion, and posts the result to the
 * view model. Mode 1 performs the remind, paid or snooze side effect, marks the card as no longer
 * actionable, stores an event line and reloads the chat, then forwards "ask" or "edit" actions.
 * Either way, mode 1 finally releases the message's busy marker.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.agent.Suggestion
import ai.welneren.data.db.MessageEntity
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Runs one of two chat jobs: building a card for a record (mode 0) or applying a
 * suggestion the user tapped on a card (mode 1).
 */
class ReminderSuggestionJob private constructor(
    private val mode: Int,
    private val chatViewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Record fields used only in mode 0. They keep their empty or zero defaults in mode 1.
     */
    private var type: String = ""
    private var recordId: Long = 0L
    private var content: String = ""
    private var detail: String = ""
    private var name: String = ""
    private var query: String = ""

    /**
     * Set only by the mode 1 constructor. Reading these in mode 0 would throw, because lateinit
     * properties fail when read before they are assigned.
     */
    private lateinit var suggestion: Suggestion
    private lateinit var card: ChatCard
    private lateinit var message: MessageEntity
    private lateinit var editor: CardEditor

    /**
     * Mode 0 constructor. The completion argument is accepted but never stored.
     */
    constructor(
        type: String,
        chatViewModel: ChatViewModel,
        recordId: Long,
        content: String,
        detail: String,
        name: String,
        query: String,
        completion: Any?,
    ) : this(0, chatViewModel) {
        this.type = type
        this.recordId = recordId
        this.content = content
        this.detail = detail
        this.name = name
        this.query = query
    }

    /**
     * Mode 1 constructor, which carries the tapped suggestion, the card it came from, the message
     * that holds that card, and the editor used for "edit".
     */
    constructor(
        suggestion: Suggestion,
        chatViewModel: ChatViewModel,
        card: ChatCard,
        message: MessageEntity,
        editor: CardEditor,
    ) : this(1, chatViewModel) {
        this.suggestion = suggestion
        this.card = card
        this.message = message
        this.editor = editor
    }

    /**
     * Any mode other than 0 runs the suggestion path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> chatViewModel.postCard(buildCard())
            else -> applySuggestion()
        }
    }

    private suspend fun buildCard(): CardResult {
        val today = LocalDate.now()
        // Each known type reads its own table or repository by recordId. A missing row yields
        // null, and the code then falls through to the generic note card below. Unknown types
        // search by content text instead, and append the user's query as an extra suggestion.
        val structured = when (type) {
            "reminder" -> chatViewModel.repository.database.reminderDao().get(recordId)?.let {
                CardSuggestionBuilder.reminderCard(it, today, detail)
            }

            "plan" -> planCard(
                snapshot = chatViewModel.repository.plans.find(recordId, today),
                today = today,
            )

            "document" -> {
                chatViewModel.repository.database.documentDao().get(recordId)?.let {
                    chatViewModel.documentCard(it, today, detail)
                }
            }

            "person", "birthday" -> {
                chatViewModel.repository.database.personDao().get(recordId)?.let {
                    CardSuggestionBuilder.personCard(it, today, detail)
                }
            }

            else -> chatViewModel.findCard(content, today, detail)?.let { withQuerySuggestion(it) }
        }
        if (structured != null) return structured

        // With a blank query, the prompt joins the non-blank content and name with the Chinese
        // full stop and adds a fixed request. For example, content "A" and name "" give "A。" plus
        // that request.
        val actionText = query.ifBlank {
            "${listOf(content, name).filter { !it.isBlank() }.joinToString("。")}。帮我看看这件事怎么处理。"
        }
        // The button title uses the query itself only when it is non-blank and at most 16
        // characters long. Otherwise it uses one of two fixed titles.
        val card = ChatCard(
            type = "note",
            title = content,
            contextTitle = name.takeIf { !it.isBlank() },
            suggestions = listOf(
                Suggestion(
                    title = if (query.isBlank()) "帮我看看" else if (query.length > 16) "问问安布布" else query,
                    action = "ask",
                    query = actionText,
                ),
            ),
        )
        // The final argument is the label. It is the content in corner brackets, followed by the
        // name only when the name is not blank.
        return CardSuggestionBuilder.build(
            detail,
            content,
            card,
            "「$content」" + (if (!name.isBlank()) "：$name" else ""),
        )
    }

    /** Adds the user's question as an extra "ask" suggestion unless the card already offers it. */
    private fun withQuerySuggestion(result: CardResult): CardResult {
        val card = result.card
        val suggestions = card.suggestions
        // A blank query, or a query that an existing suggestion already carries, leaves the result
        // unchanged. This avoids adding a duplicate button.
        if (query.isBlank() || suggestions.any { it.query == query }) return result

        val title = if (query.length <= 16) query else "问问安布布"
        val updated = card.copy(
            suggestions = suggestions + Suggestion(title = title, action = "ask", query = query),
        )
        val summary = result.summary
        // The summary is cut at its existing options marker and rebuilt with every title. For
        // example, "X。可选操作：A / B" becomes "X。可选操作：A / B / Q".
        val index = summary.indexOf("。可选操作：")
        val text = (if (index != -1) summary.substring(0, index) else summary) +
            "。可选操作：" +
            updated.suggestions.joinToString(" / ") { it.title }
        return CardResult(updated, result.label, text)
    }

    /** The chat shows the conversation again, with the event line just stored. */
    private suspend fun onMessageInserted(id: Long) = chatViewModel.loadMessages(message.conversationId)

    /**
     * Builds a plan card from a snapshot. A null snapshot means no card, which lets buildCard fall
     * back to the note card.
     */
    private fun planCard(snapshot: PlanSnapshot?, today: LocalDate): CardResult? {
        if (snapshot == null) return null
        val plan = snapshot.plan
        val kind = plan.kind
        val status = snapshot.status
        val dueDate = status?.dueDate()
        // The period tells the paid and snooze actions which instalment they apply to. An IOU with
        // no installment counts as period 1, and any other status type gives null, which hides
        // those two buttons.
        val period: Int? = when (status) {
            is FixedAmount -> status.period
            is BillStatus -> status.period
            is IouStatus -> status.installment?.period ?: 1
            else -> null
        }
        // True only for an IOU status where the money was lent out.
        val lent = status is IouStatus && status.lent
        // Cents are formatted through PlanFormatter. When the amount is unknown, a fixed "not set"
        // text is shown instead.
        val amountText = status?.amountCents()?.let { PlanFormatter.formatAmount(it.toLong()) } ?: "金额未定"
        val planName = plan.name

        // The ask prompt depends on the plan kind. A lent IOU asks for wording to remind the other
        // person, a card plan asks how to repay, and every other plan asks how to schedule. Each
        // prompt adds the due date only when one is known.
        val askSuggestion = if (kind == "iou" && lent) {
            val promise = if (dueDate != null) "，约定 ${CardSuggestionBuilder.formatDate(dueDate)} 还" else ""
            Suggestion(
                title = "帮我想想怎么开口",
                action = "ask",
                query = "「$planName」还剩 $amountText 没还$promise。帮我想一段得体、不伤感情的话提醒对方还钱。",
            )
        } else if (kind == "card") {
            val due = if (dueDate != null) "，${CardSuggestionBuilder.formatDate(dueDate)} 到期" else ""
            Suggestion(
                title = "问问怎么还更划算",
                action = "ask",
                query = "「$planName」本期 $amountText$due。帮我看看怎么还更划算，要不要分期。",
            )
        } else {
            val due = if (dueDate != null) "，${CardSuggestionBuilder.formatDate(dueDate)} 到期" else ""
            Suggestion(
                title = "问问怎么安排",
                action = "ask",
                query = "「$planName」下一笔 $amountText$due。帮我看看怎么安排，要不要提前还款。",
            )
        }

        val suggestions = buildList {
            // The paid and snooze buttons appear only for an unsettled status with a known period.
            // The ask button is always added last.
            if (status != null && !status.isSettled() && period != null) {
                val paidTitle = if (kind == "iou") {
                    if (lent) "对方已还清" else "我已还清"
                } else {
                    "已还"
                }
                // For an IOU, the paid title depends on lent. Other kinds use a generic title.
                add(Suggestion(title = paidTitle, action = "paid", date = dueDate?.toString(), period = period))
                add(
                    Suggestion(
                        title = "明天再提醒",
                        action = "snooze",
                        date = today.plusDays(1).toString(),
                        period = period,
                    ),
                )
            }
            add(askSuggestion)
        }

        val card = ChatCard(
            type = "plan",
            id = plan.id,
            title = planName,
            date = dueDate?.toString(),
            amount = status?.amountCents()?.let { it.toLong() / 100.0 },
            kind = kind,
            contextTitle = PlanFormatter.kindLabel(kind, "zh"),
            suggestions = suggestions,
        )
        // Without a status, the summary shows the snapshot's error, or a fixed update hint when
        // that error is null.
        val summary = if (status != null) {
            PlanFormatter.describe(plan, status)
        } else {
            "$planName（${snapshot.statusError ?: "需要更新 App 才能查看"}）"
        }
        val title = "「$planName」" +
            (if (dueDate != null) "：${CardSuggestionBuilder.formatDate(dueDate)} $amountText" else "")
        return CardSuggestionBuilder.build(detail, title, card, summary)
    }

    /**
     * The inner try turns any failure of a side effect into a snackbar message and an early
     * return. The outer finally releases the busy marker on every exit.
     */
    private suspend fun applySuggestion() {
        val messageId = message.id
        val reminderText = suggestion.reminderText
        val date = suggestion.date
        val action = suggestion.action
        try {
            try {
                if (action == "remind") {
                    // A remind suggestion without a date fails here with a localized error string.
                    val remindOn = LocalDate.parse(date ?: error(AppStrings.get(2131689920)))
                    val text = SuggestionTexts.reminderText(reminderText ?: suggestion.title, AppLocale.current())
                    chatViewModel.repository.reminders.add(text, remindOn)
                    chatViewModel.snackbar.show(
                        AppStrings.get(
                            2131689899,
                            DateLabels.monthDay(remindOn.monthValue, remindOn.dayOfMonth),
                            if (reminderText == null) "" else text,
                        ),
                    )
                }
                if (action == "paid" || action == "snooze") {
                    // Paid and snooze need the card's plan id. A card without one fails before
                    // anything is written.
                    val planId = card.id ?: error(AppStrings.get(2131689920))
                    val today = LocalDate.now()
                    val messageDao = chatViewModel.repository.database.messageDao()
                    // Mark the card as handled first; the original message is restored if the plan update fails.
                    messageDao.update(message.copy(cardJson = card.copy(actionable = false).toJson()))
                    // done is the result of the plan update. Snooze always counts as done, while
                    // paid uses the result returned by markPaid.
                    val done = try {
                        if (action == "snooze") {
                            val plans = chatViewModel.repository.plans
                            val period = suggestion.period
                            val tomorrow = today.plusDays(1)
                            // An unparsable requested date is ignored. The snooze runs until the
                            // later of the requested date and tomorrow: with today as day D, a
                            // request for D+3 is kept, while a request for D becomes D+1.
                            val requested = date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                            val until = if (requested != null && requested.isAfter(tomorrow)) requested else tomorrow
                            val event = PlanEvent(
                                type = "snooze",
                                date = today,
                                period = period,
                                data = buildJsonObject { put("until", until.toString()) },
                            )
                            plans.addEvent(planId, event, today)
                            true
                        } else {
                            chatViewModel.repository.plans.markPaid(planId, today, suggestion.period)
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown untouched so that coroutine cancellation still
                        // propagates. Other errors first write back the unchanged message, which
                        // makes the card actionable again.
                        if (e is CancellationException) throw e
                        chatViewModel.repository.database.messageDao().update(message)
                        throw IllegalStateException(AppStrings.get(2131689920), e)
                    }
                    // When markPaid reports false, the job shows a notice and stops. In that case
                    // the card stays written as non-actionable and no event line is added.
                    if (!done) {
                        chatViewModel.snackbar.show(AppStrings.get(2131690758))
                        return
                    }
                    // The repository is refreshed only after a successful plan change, so views
                    // built from the repository show the new state.
                    chatViewModel.repository.refresh()
                    chatViewModel.snackbar.show(AppStrings.get(if (action == "snooze") 2131690887 else 2131690831))
                }
            } catch (e: Exception) {
                // Cancellation passes through here as well. Any other error shows its message, or
                // a generic string when the message is null.
                if (e is CancellationException) throw e
                chatViewModel.snackbar.show(e.message ?: AppStrings.get(2131689920))
                return
            }

            // This point is reached for every action, including ask and edit, after any side
            // effect has succeeded.
            chatViewModel.repository.database.messageDao()
                .update(message.copy(cardJson = card.copy(actionable = false).toJson()))
            // An event line is stored only when ActionEvents returns text for this card and
            // suggestion.
            val eventText = ActionEvents.describe(card, suggestion)
            if (eventText != null) {
                val eventId = chatViewModel.repository.database.messageDao().insert(
                    MessageEntity(conversationId = message.conversationId, role = "event", content = eventText),
                )
                onMessageInserted(eventId)
            }
            // The conversation is touched even when no event line was inserted.
            chatViewModel.repository.database.messageDao().touchConversation(message.conversationId)

            // These follow-ups run only after the card has been marked and the conversation
            // updated.
            if (action == "ask") {
                chatViewModel.send(SuggestionTexts.askText(card, suggestion))
            } else if (action == "edit") {
                editor.edit(card)
            }
        } finally {
            // Runs on every exit path, including the early returns and rethrown cancellation.
            chatViewModel.busyMessageIds.remove(messageId)
        }
    }
}
