package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.agent.Suggestion
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.MessageEntity
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.HashSet
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(private val container: AppServices) : ViewModel() {

    companion object {
        /** sendText with its defaults as Java calls it: mask bit 2 takes the pending attachments. */
        @JvmStatic
        fun sendTextDefault(viewModel: ChatViewModel, text: String, attachments: List<AttachedEntry>?, mask: Int) =
            viewModel.sendText(text, if (mask and 2 != 0) viewModel.pendingPrompt.value else attachments!!)
    }

    var openedFromCard = false
    var requestCounter = 0
    var sessionOpen = false
    /** Set once the chat was first opened (ConversationOpenCoroutine reopens the latest conversation only before that). */
    var initialized = false
    /** Set when opening the chat should focus the input (ChatNavigator.sendMessage's focus flag). */
    val keyboardRequested = MutableStateFlow(false)
    var replyJob: Job? = null

    val conversationId = MutableStateFlow<Long?>(null)
    val messages = MutableStateFlow<List<MessageEntity>>(emptyList())
    val visibleMessages: StateFlow<List<MessageEntity>> = messages
    val conversations = container.database.messageDao().observeConversations()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val cardsById = MutableStateFlow<Map<Long, ChatCard>>(emptyMap())

    /**
     * Used until the repository emits. The !! throws if "ark_plan" is not found by
     * ModelPlans.find.
     */
    val settings: StateFlow<Settings2> = container.settingsRepository.settings.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Settings2(
            false,
            ModelPlans.find("ark_plan")!!.baseUrl,
            ModelPlans.find("ark_plan")!!.model,
            defaultAssistantName(),
            "",
            Voices.all.first().second,
            0,
            0.0,
            false,
            false,
            null,
            emptyMap<String, Any>(),
            false,
            true,
            true,
            false,
            "system",
            "ark_plan",
            emptyMap<String, Any>(),
            emptyList<Any>(),
            null,
            "",
            null
        )
    )

    val inputText = MutableStateFlow("")
    val inputEnabled = MutableStateFlow(false)
    val pendingAction = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
    val isListening = MutableStateFlow(false)

    val pendingPrompt = MutableStateFlow<List<AttachedEntry>>(emptyList())

    val uiState = MutableStateFlow(UiState(emptyList(), "", false, "live-0", emptyMap(), null))

    val idHistory = IdHistory()
    var draftId = idHistory.nextId()
    val pendingEmail = MutableStateFlow<MailTarget?>(null)
    val pendingSend = MutableStateFlow<Pair<String, List<AttachedEntry>>?>(null)
    @JvmField val selection = MutableStateFlow<Pair<String, List<AttachedEntry>>?>(null)

    // The state under the names the Java screens use: a reply in progress, the send held for
    // cloud consent, the attachments of the next message; and what the navigator's reset sets
    // up: the input text, the suggested prompts and that a prompt waits.
    @JvmField val isSpeaking: StateFlow<Boolean> = isLoading
    @JvmField val pending = pendingSend
    @JvmField val items = pendingPrompt
    @JvmField val attachments = pendingPrompt
    @JvmField val input = MutableState2("")
    @JvmField val suggestions = MutableState2(emptyList<String>())
    @JvmField var promptPending = false

    // The same state under the names the reply's events (ChatEventProcessor) and the chat
    // session's callers use: the conversation shown, the live reply text, typing and its hint.
    val currentConversationId: MutableStateFlow<Long?> get() = conversationId
    val streamingText: MutableStateFlow<String> get() = inputText
    val isTyping: MutableStateFlow<Boolean> get() = inputEnabled
    val statusHint: MutableStateFlow<String?> get() = pendingAction
    val settingsStore: SettingsStore get() = container.settingsRepository
    val cards: MutableStateFlow<Map<Long, ChatCard>> get() = cardsById
    val app: AppServices get() = container
    /**
     * The open conversation's card messages as stored (a card action rewrites its message), which ChatEventProcessor mode 1
     * rebuilds into the cards with their live data (none without a conversation); container.cardDao is the vault's repository.
     */
    val networkMonitor get() = messagesFor(conversationId)
    /**
     * tryEmit never suspends; once four toasts sit undelivered in the buffer, further ones are
     * dropped.
     */
    private val toastEvents = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val toasts: SharedFlow<String> = toastEvents

    /** A reply's error, shown as a toast. */
    fun postError(message: String) {
        toastEvents.tryEmit(message)
    }

    // What the card jobs (ReminderSuggestionJob) use: the services, a message shown as a toast,
    // the messages whose card suggestion is being applied, and the card builders below.
    val repository: AppServices get() = container
    val snackbar: SnackbarMessageHost = object : SnackbarMessageHost {
        override suspend fun show(message: String) = toastEvents.emit(message)
    }
    val busyMessageIds: MutableSet<Long> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    val tts: TtsHolder
    /** The engine that reads finished replies out when the settings ask for it. */
    val speaker: TtsHolder get() = tts
    /** The chat screen's names: the speech engine, voice input on, a send held for cloud consent. */
    val engine: TtsHolder get() = tts
    val voiceMode: MutableStateFlow<Boolean> get() = isListening
    val pendingConfirmation: MutableStateFlow<Pair<String, List<AttachedEntry>>?> get() = pendingSend
    /** Whether a reply is being read out now. */
    val playback: StateFlow<Boolean> get() = tts.busy
    /** The tool messages whose details are open. */
    val expansion = MutableStateFlow<Set<Long>>(emptySet())
    /** Text handed to the chat from outside (the navigator's input), moved into the input field once. */
    val sharedText: StateFlow<String> = snapshotFlow { input.value as String }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /** The mail prepared for a sensitive text (its provider and address) while its notice is shown. */
    val pendingNotice: StateFlow<Pair<String, String>?> = pendingEmail.map { it?.let { mail -> mail.provider to mail.address } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /** The top bar's assistant: its name and avatar from the settings, and whether the network is up. */
    val profile: StateFlow<PersonaProfile> = combine(settings, ConnectivityMonitor(container.context).status) { s, network ->
        PersonaProfile(s.assistantName, s.avatar, network.isOnline)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PersonaProfile(settings.value.assistantName, settings.value.avatar, true))

    init {
        val context = container.context
        val holder = TtsHolder()
        holder.tts = TextToSpeech(
            context.applicationContext,
            TtsInitListener(holder)
        )
        holder.ready = MutableStateFlow(false)
        holder.tts.setOnUtteranceProgressListener(UtteranceListener(holder))
        tts = holder

        // The cards (ConfigLoadCoroutine 1: networkMonitor into ChatEventProcessor mode 1) and the open conversation's
        // messages as stored (ConfigLoadCoroutine 0: each change submitted by ChatEventProcessor mode 0).
        viewModelScope.launch { ConfigLoadCoroutine(this@ChatViewModel, 1).run() }
        viewModelScope.launch { ConfigLoadCoroutine(this@ChatViewModel, 0).run() }
        viewModelScope.launch {
            // A null id clears the messages shown; any other id loads that conversation.
            conversationId.collect { id ->
                if (id == null) {
                    messages.value = emptyList()
                    refreshUiState()
                } else {
                    loadMessages(id)
                }
            }
        }
    }

    private val seenIds = HashSet<Long>()

    override fun onCleared() {
        tts.tts.shutdown()
    }

    fun onCardClick(
        message: MessageEntity,
        action: CardAction
    ) {
        // Card actions are ignored while a reply is loading; a toast is shown instead.
        if (isLoading.value) {
            toastEvents.tryEmit(AppStrings.get(2131689876))
            return
        }
        // Returns silently when no active card is stored under this message id.
        val card = cardsById.value[message.id] ?: return

        viewModelScope.launch {
            CardActions.perform(container, card, action, message)
        }
    }

    /**
     * A card's tapped suggestion (its chip) applied to the card's message by ReminderSuggestionJob's second constructor (paid,
     * snooze, remind, ask; edit through editor), once at a time per message: the job takes the message off busyMessageIds.
     */
    fun applySuggestion(card: ChatCard, suggestion: Suggestion, editor: CardEditor) {
        val message = messages.value.firstOrNull { cardsById.value[it.id] == card } ?: return
        if (!busyMessageIds.add(message.id)) return
        viewModelScope.launch { ReminderSuggestionJob(suggestion, this@ChatViewModel, card, message, editor).invoke(this) }
    }

    suspend fun buildDocumentCard(doc: DocumentEntity, today: LocalDate, query: String): FlowCard {
        val selfId = container.profiles.selfPerson.findSelfPersonId()
        val persons = Ownership.visiblePersons(container.database.personDao().getAll(), selfId)
            .associateBy { it.id }
        val database = container.database
        val sharedIds = withContext(Dispatchers.IO) {
            Ownership.sharedDocumentIds(database)
        }
        val unowned = Ownership.isUnowned(doc, persons.keys, selfId, sharedIds)
        // A document owned by the user themself is shown without an owner
        val owner = doc.personId?.takeIf { it != selfId }?.let { persons[it] }
        val expiresOn = doc.expiresOn
        val typeLabel = DocumentTypes.label(doc.category, "zh")
        val title = DisplayNames.documentTitle(doc.title, owner?.name, owner?.relation)
        // A self-owned document has owner null here. It gets the unowned prefix only when
        // Ownership marks it unowned.
        val ownerPrefix = if (owner != null) {
            val name = owner.name
            val relation = owner.relation
            (if (!relation.isBlank() && relation != name) "\u6211" + relation + name else name) + "\u7684"
        } else {
            if (unowned) "" else "\u6211\u7684"
        }
        val isInsurance = doc.category.contains("insurance")
        val renewWord = if (isInsurance) "\u7eed\u4fdd" else "\u7eed\u529e"
        val days = expiresOn?.let {
            // Negative once the expiry date has passed. It is null only when expiresOn is null,
            // which makes the later days!! calls safe.
            ChronoUnit.DAYS.between(today, it)
        }
        // Drops blank parts and parts equal to the title so the title is not repeated in the
        // detail text.
        val details = listOfNotNull(typeLabel, doc.provider).filter { !it.isBlank() && it != doc.title }
        val detailText = details.joinToString("\uff0c")
        val fullName = ownerPrefix + doc.title +
            (if (detailText.length > 0) "\uff08" + detailText + "\uff09" else "")
        val list = buildList {
            add(Suggestion("\u5df2" + renewWord + "\u00b7\u66f4\u65b0\u5230\u671f\u65e5", "edit", null, null, null, null, 0))
            if (expiresOn != null) {
                // The reminder is set 7 days before expiry but never earlier than tomorrow.
                // Expiring in 30 days gives a reminder 23 days from today; expiring in 3 days, or
                // already expired, gives tomorrow.
                val remindOn = maxOf(today.plusDays(1L), expiresOn.minusDays(7L))
                add(
                    Suggestion(
                        "\u8bbe\u4e2a" + renewWord + "\u63d0\u9192",
                        "remind",
                        null,
                        remindOn.toString(),
                        renewWord + title,
                        null,
                        0
                    )
                )
            }
            val due = if (expiresOn != null) {
                FlowCards.formatDate(expiresOn) + "\u5230\u671f\uff08" + FlowCards.daysText(days!!) + "\uff09"
            } else {
                ""
            }
            val askText = if (isInsurance) {
                "\u5e2e\u6211\u770b\u770b\u600e\u4e48\u7eed\u4fdd\u5212\u7b97\uff0c\u9700\u8981\u5bf9\u6bd4\u54ea\u4e9b\u4fdd\u969c\u548c\u4ef7\u683c\u3002"
            } else {
                "\u8bf7\u544a\u8bc9\u6211\u600e\u4e48\u7eed\u529e\uff1a\u9700\u8981\u51c6\u5907\u4ec0\u4e48\u6750\u6599\u3001\u53bb\u54ea\u91cc\u529e\u3001\u5927\u6982\u591a\u4e45\u3002"
            }
            add(
                Suggestion(
                    if (isInsurance) "\u95ee\u95ee\u600e\u4e48\u7eed\u4fdd\u5212\u7b97" else "\u95ee\u95ee\u600e\u4e48\u7eed\u529e",
                    "ask",
                    fullName + due + "\u3002" + askText,
                    null,
                    null,
                    null,
                    0
                )
            )
        }
        val detail = details.joinToString(" \u00b7 ").ifEmpty { null }
        val ownerLabel = owner?.let { person ->
            listOfNotNull(person.relation, person.name)
                .filter { !it.isBlank() }
                .distinct()
                .joinToString(" \u00b7 ")
        }
        val notes = DisplayNames.localized(doc.notes, "zh").ifEmpty { null }
        // The detail goes to the card's category and the notes to its note; attachments are its image flag.
        val card = ChatCard(
            "document",
            doc.id,
            title,
            expiresOn?.toString(),
            null,
            null,
            detail,
            notes,
            null,
            "active",
            list,
            false,
            ownerLabel,
            null,
            !doc.attachmentPaths().isEmpty(),
            null
        )
        val label = title + (if (days != null) " " + FlowCards.daysText(days) else "")
        val ownership = if (unowned) "\uff0c\u6ca1\u6709\u5f52\u5c5e" else ""
        val dueText = if (expiresOn != null) {
            "\uff0c\u5230\u671f\u65e5 " + expiresOn + "\uff0c" + FlowCards.daysText(days!!)
        } else {
            "\uff0c\u672a\u586b\u5230\u671f\u65e5"
        }
        return FlowCards.build(
            query,
            label,
            card,
            "\u6863\u6848\u300c" + title + "\u300d\uff08" + typeLabel + ownership + "\uff09" + dueText
        )
    }

    suspend fun documentCard(doc: DocumentEntity, today: LocalDate, query: String) = buildDocumentCard(doc, today, query)

    /** A document card's secret: its document's number (the card shows only its masked ending). */
    suspend fun docSecret(card: ChatCard): String? = card.id?.let { container.database.documentDao().findById(it)?.number }

    suspend fun postCard(flowCard: FlowCard) = saveIntentMessages(flowCard)

    suspend fun saveIntentMessages(flowCard: FlowCard) {
        val dao = container.database.messageDao()
        // Only the first prefix match is removed, and the title is capped at 24 characters.
        val title = FlowCards.titlePrefix.replaceFirst(flowCard.text, "").take(24)
        val id = dao.insertAndReturnId(
            ConversationEntity(title = title)
        )
        container.database.messageDao().insert(
            MessageEntity(id, "intent", flowCard.text, null, null, null, null, null, null, 0x29e0)
        )
        container.database.messageDao().insert(
            MessageEntity(id, "card", flowCard.summary, null, null, null, null, null, flowCard.card.toJson(), 0x9e0)
        )
        // Set only after both messages are inserted, so the collector's load sees them.
        conversationId.value = id
        openedFromCard = true
    }

    /**
     * Only the newest request may clear isLoading. An older job that finishes late sees a higher
     * requestCounter and leaves the flag set. The previous job is cancelled and joined inside the
     * new coroutine before block runs, so two replies never run at once.
     */
    fun startReply(presetState: ChatLiveState, block: suspend () -> Unit) {
        val previous = replyJob
        val requestId = ++requestCounter
        isLoading.value = true
        applyPresetState(presetState)
        replyJob = viewModelScope.launch {
            previous?.cancelAndJoin()
            block()
            if (requestId == requestCounter) {
                isLoading.value = false
            }
        }
    }

    fun setLiveState(state: ChatLiveState) = applyPresetState(state)

    fun applyPresetState(presetState: ChatLiveState) {
        inputText.value = presetState.text
        inputEnabled.value = presetState.inputEnabled
        pendingAction.value = presetState.action
        refreshUiState()
    }

    suspend fun findSuggestionCard(text: String, today: LocalDate, query: String): FlowCard? {
        val documents = container.database.documentDao().getAll()
        val allPersons = container.database.personDao().getAll()
        val selfId = container.profiles.selfPerson.findSelfPersonId()
        val persons = Ownership.visiblePersons(allPersons, selfId)
        val reminders = container.database.reminderDao().findAll()
        // Groups are concatenated as documents, then persons, then reminders, and the index ranges
        // below map back in that order. For example, with 3 documents and 2 persons, index 4 is
        // persons[1] and index 5 is reminders[0].
        val candidates = documents.map { listOf(it.title) } +
            persons.map { listOfNotNull(it.name, it.relation) } +
            reminders.map { listOf(it.title) }
        // Index of the candidate group with the longest name found in the text, and that length
        var best: Pair<Int, Int>? = null
        candidates.forEachIndexed { index, names ->
            val matchedName = names
                .filter { it.length >= 2 && text.contains(it) && it.length > (best?.second ?: 0) }
                .maxByOrNull { it.length }
            if (matchedName != null) {
                best = index to matchedName.length
            }
        }
        val index = best?.first ?: return null
        if (index >= documents.size) {
            if (index < documents.size + persons.size) {
                return FlowCards.forPerson(persons[index - documents.size], today, query)
            }
            return FlowCards.forReminder(reminders[index - documents.size - persons.size], today, query)
        }
        return buildDocumentCard(documents[index], today, query)
    }

    suspend fun findCard(text: String, today: LocalDate, query: String) = findSuggestionCard(text, today, query)

    fun resetInput() {
        // Must run before conversationId is cleared, since finishSession saves the partial text
        // under the current conversation.
        if (isLoading.value) {
            finishSession()
        }
        conversationId.value = null
        pendingPrompt.value = emptyList()
    }

    fun resetSession() = resetInput()

    fun sendSuggestion(block: suspend () -> Unit, suggestion: String) {
        viewModelScope.launch {
            block()
            sendText(suggestion)
        }
    }

    fun refreshUiState() {
        val ml = messages.value
        val text = inputText.value
        if (text.isEmpty()) {
            sessionOpen = false
        } else if (!sessionOpen) {
            // Only an error-free assistant message whose content equals the current input and has
            // no id mapped yet can claim the draft id. That message is then bound to draftId, a
            // fresh draftId is minted, and the input text is hidden.
            val msg = ml.lastOrNull {
                it.role == "assistant" && it.error == null && it.content == text &&
                    !idHistory.map.containsKey(it.id)
            }
            if (msg != null) {
                idHistory.map[msg.id] = draftId
                draftId = idHistory.nextId()
                sessionOpen = true
            }
        }
        val text2 = if (sessionOpen) "" else text
        // Copied so the published UiState does not change when idHistory.map is mutated later.
        val ids = HashMap(idHistory.map)
        uiState.value = UiState(ml, text2, inputEnabled.value, draftId, ids, pendingAction.value)
    }

    suspend fun loadConversation(conversationId: Long) = loadMessages(conversationId)

    /** Loads the current conversation's messages again. */
    suspend fun reload() {
        conversationId.value?.let { loadMessages(it) }
    }

    /** A conversation for the first message sent: created on first use and remembered. */
    private suspend fun newConversation(): Long {
        val id = container.database.messageDao().insertAndReturnId(ConversationEntity())
        conversationId.value = id
        return id
    }

    suspend fun loadMessages(conversationId: Long) {
        val list = container.database.messageDao().loadFor(conversationId)
        // The load suspends, so the conversation may have switched meanwhile; a stale result is
        // discarded.
        if (this.conversationId.value == conversationId) {
            messages.value = list
            refreshUiState()
        }
    }

    fun submitSelection(
        sendByMail: Boolean,
        redact: Boolean,
        onMailReady: () -> Unit
    ) {
        val pending = selection.value ?: return
        val text = pending.first
        val attachments = pending.second
        // Cleared before sending; fromShare=true skips the sensitive check in sendText, so the
        // same text is not held again.
        selection.value = null
        val match = SensitiveInfo.find(text).firstOrNull()
        // With sendByMail, the mail target is prepared and the text still goes out redacted below.
        // Missing provider or address become empty strings.
        if (sendByMail && match != null) {
            val lower = text.lowercase()
            val provider = EmailProviders.all.firstOrNull {
                lower.contains(it.domain.lowercase()) ||
                    lower.contains(it.name.lowercase()) ||
                    lower.contains(it.key)
            }
            val address = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").find(text)?.value
            pendingEmail.value = MailTarget(
                provider?.label() ?: "",
                address ?: "",
                match.type,
                match.text,
                provider?.key
            )
            onMailReady()
        }
        // The original text is sent only when neither mail nor redaction was chosen.
        if (!sendByMail && !redact) {
            sendText(text, attachments, true)
            return
        }
        sendText(SensitiveInfo.redact(text), attachments, true)
    }

    /**
     * The default attachments are read from pendingPrompt at call time.
     */
    fun sendText(text: String, attachments: List<AttachedEntry> = pendingPrompt.value, fromShare: Boolean = false) {
        val trimmed = text.trim()
        if (trimmed.isEmpty() && attachments.isEmpty()) {
            return
        }
        // Sensitive content waits for the user's choice before it is sent
        if (!fromShare && SensitiveInfo.find(trimmed).isNotEmpty()) {
            selection.value = trimmed to attachments
            return
        }
        // Held text waits for cloud consent. pendingPrompt is cleared only after both gates pass,
        // so attachments survive a held send.
        if (settings.value.cloudEnabled && !settings.value.cloudConsented) {
            pendingSend.value = trimmed to attachments
            return
        }
        pendingPrompt.value = emptyList()
        // Stops any speech from the previous reply before a new one starts.
        tts.tts.stop()
        tts.ready.value = false
        if (isLoading.value) {
            replyJob?.cancel()
        }
        startReply(ChatLiveState.idle) {
            container.replyHandler.reply(ChatEventProcessor(this@ChatViewModel, 2), conversationId.value ?: newConversation(),
                trimmed, attachments)
        }
    }

    fun send(text: String) = sendText(text)

    /** The user's answer to a call waiting for approval: PendingMessageResolver runs or declines it, then the reply goes on. */
    fun decide(messageId: Long, approved: Boolean) {
        val id = conversationId.value ?: return
        startReply(ChatLiveState.idle) {
            @Suppress("UNCHECKED_CAST")
            PendingMessageResolver(container.replyHandler, messageId, approved, id)
                .invoke(ChatEventProcessor(this@ChatViewModel, 2) as kotlinx.coroutines.flow.FlowCollector<Any>)
        }
    }

    /** A failed reply tried again in the current conversation. */
    fun retry() {
        val id = conversationId.value ?: return
        startReply(ChatLiveState.idle) {
            container.replyHandler.runWithRetry(ChatEventProcessor(this@ChatViewModel, 2), id)
        }
    }

    /** A send held for cloud consent, once the user agrees: the consent is stored, then the text goes out. */
    fun consentAndSend(text: String, attachments: List<AttachedEntry>) {
        viewModelScope.launch {
            container.settingsRepository.editPreferences { it[SettingsKeys.AI_CONSENT] = true }
            settings.first { it.cloudConsented }
            sendText(text, attachments, true)
        }
    }

    fun finishSession() {
        // A cancelled job never reaches its requestCounter check, so isLoading is cleared
        // explicitly at the end.
        replyJob?.cancel()
        val text = inputText.value
        val id = conversationId.value
        if (!text.isBlank() && id != null) {
            // The current draft id is captured before a new one is minted, because the database
            // update runs later.
            val liveId = draftId
            draftId = idHistory.nextId()
            viewModelScope.launch {
                container.database.messageDao().updateContent(
                    id, text, liveId
                )
            }
        }
        inputText.value = ""
        inputEnabled.value = false
        pendingAction.value = null
        refreshUiState()
        isLoading.value = false
    }
}
