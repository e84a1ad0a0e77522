package ai.welneren.data.db

import kotlinx.serialization.Serializable

/** A row of `asset_vault`: one sealed secret of the asset library, keyed by name. */
@Serializable
data class AssetVaultEntity(
    val updatedAt: Long,
    val key: String,
    val sealed: String,
    val uid: String,
)
