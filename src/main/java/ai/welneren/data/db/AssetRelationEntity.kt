package ai.welneren.data.db

import kotlinx.serialization.Serializable
import unnamed.KeyDeriver

/** A row of `asset_relations`: an edge of the given type from one asset to another. */
@Serializable
data class AssetRelationEntity(
    val id: Long = 0,
    val fromId: Long,
    val toId: Long,
    val type: String,
    val note: String = "",
    val uid: String = KeyDeriver.newUid(),
) {
    /** The asset repository's names for the type, note and uid columns. */
    constructor(fromId: Long, toId: Long, kind: String, meta: String?, status: String) :
        this(fromId = fromId, toId = toId, type = kind, note = meta.orEmpty(), uid = status)

    val kind: String get() = type
}
