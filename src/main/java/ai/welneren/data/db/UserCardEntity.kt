package ai.welneren.data.db

import kotlinx.serialization.Serializable
import unnamed.KeyDeriver

/** A row of `user_cards`: a card the user pinned, keyed by name, at its place in the order. */
@Serializable
data class UserCardEntity(
    val position: Int,
    val key: String,
    val uid: String,
) {
    /** A new card; its uid is derived from the key, as every device derives it. */
    constructor(key: String, position: Int) : this(position, key, KeyDeriver.deriveUid("cards", key))
}
