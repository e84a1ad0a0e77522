package ai.welneren.data.db

import kotlinx.serialization.Serializable
import unnamed.KeyDeriver

/** A row of `conversations`: one chat, titled "新对话" until it gets a title of its own. */
@Serializable
data class ConversationEntity(
    val id: Long = 0,
    val title: String = "新对话",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val uid: String = KeyDeriver.newUid(),
)
