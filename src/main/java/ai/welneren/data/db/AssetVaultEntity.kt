package ai.welneren.data.db

/** A row of `asset_vault`: one sealed secret of the asset library, keyed by name. */
data class AssetVaultEntity(
    val updatedAt: Long,
    val key: String,
    val sealed: String,
    val uid: String,
)
