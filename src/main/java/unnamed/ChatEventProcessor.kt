/*
 * Receives values as a ValueSink and routes them by the mode byte fixed at construction: mode 0
 * stores a message list and refreshes UI state, mode 1 turns messages into rendered cards, and any
 * other mode treats the value as an AgentEvent. Each event builds the next ChatLiveState (streamed
 * text, status hint, typing flag) on the view model. Start and resume also reload the open
 * conversation, errors are posted, and a finished run may speak the last assistant reply.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.MessageEntity

class ChatEventProcessor(
    val viewModel: ChatViewModel,
    val mode: Byte
) : ValueSink {

    suspend fun handleEvent(event: AgentEvent) {
        val mp = viewModel

        // The conversation is reloaded before the live state is computed, and only when one is
        // open.
        if (event is AgentStarted || event == AgentResumed) {
            val conversationId = mp.currentConversationId.value
            if (conversationId != null) {
                mp.loadConversation(conversationId)
            }
        }

        val text = mp.streamingText.value
        var state = ChatLiveState(text, mp.statusHint.value, mp.isTyping.value)
        // TextDelta appends its text to the streamed text and clears both the hint and the typing
        // flag, while AgentThinking changes the state only while no text has streamed yet.
        state = when (event) {
            is AgentStarted -> ChatLiveState.copy(state, true, null, 5)
            is TextDelta -> ChatLiveState(text + event.text, null, false)
            AgentThinking -> if (text.isEmpty()) ChatLiveState.copy(state, true, null, 5) else state
            AgentResumed -> ChatLiveState.copy(state, true, null, 5)
            is ToolCall -> {
                // Only web_search calls show their query; a missing query or any other tool falls
                // back to the tool title followed by an ellipsis.
                val query = if (event.name == "web_search") {
                    JsonFields.optString(JsonUtils.parse(event.arguments), "query")
                } else null
                val hint = if (query != null) AppStrings.format(2131689873, query) else null
                ChatLiveState.copy(state, true, hint ?: TextFormat.suffixed(event.title, "…"), 1)
            }
            is ToolFinished -> ChatLiveState.copy(state, false, null, 3)
            is AgentStopped, is AgentError, AgentDone -> ChatLiveState.copy(state, false, null, 1)
        }
        mp.setLiveState(state)

        if (event is AgentError) {
            // The error is posted after the stopped live state has already been set.
            mp.postError(event.message)
        } else if (event == AgentDone && mp.settingsStore.settings.value.autoSpeak) {
            // Read out the last non-blank assistant reply
            val last = mp.messages.value.lastOrNull {
                it.role == "assistant" && !Texts.isBlank(it.content)
            }
            if (last != null) {
                mp.speaker.speak(last.content)
            }
        }
    }

    /**
     * Maps each message id to its resolved card, skipping messages whose cardJson does not parse,
     * and replaces the whole cards value, so cards of messages no longer listed are dropped; with
     * duplicate ids the later message wins.
     */
    suspend fun collectCards(messages: List<MessageEntity>) {
        val mp = viewModel
        val flow = mp.cards
        val result = messages.mapNotNull { msg ->
            val card = ChatCard.parseChatCard(msg.cardJson)
            if (card != null) {
                msg.id to mp.app.cardRenderer.resolveCard(card)
            } else null
        }.toMap()
        flow.value = result
    }

    override suspend operator fun invoke(value: Any?): Any? {
        // The casts rely on the mode: a value of another type fails with a ClassCastException.
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MessageEntity>
                val mp = viewModel
                mp.messages.value = list
                mp.refreshUiState()
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val msgs = value as List<MessageEntity>
                return collectCards(msgs)
            }
            else -> return handleEvent(value as AgentEvent)
        }
    }
}
