package unnamed

import ai.welneren.data.db.MessageEntity

/**
 * What the chat screen shows: the conversation's messages, the live reply (its text, whether the
 * assistant is thinking, its draft key and the activity hint) and the list keys of the messages
 * that took a live reply's key.
 */
data class ChatUiState(
    val messages: List<MessageEntity>,
    val streamingText: String,
    val isThinking: Boolean,
    val liveKey: String,
    val messageKeys: Map<Long, String>,
    val statusText: String?,
)

/** The chat screen's state under the view model's name. */
typealias UiState = ChatUiState

/** The live reply's list keys: each reply gets the next one; a stored message keeps the key it took. */
class IdHistory {
    val map = HashMap<Long, String>()
    private var count = 0

    fun nextId(): String = "live-" + count++
}
