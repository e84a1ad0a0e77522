package unnamed

import ai.welneren.data.db.AssetFieldEntity

/**
 * A field row with a new value and meta, the rest kept (the vault saver's copy of a row it builds); AssetFieldCopyLambda's, with
 * its asset and position (sortOrder, the row's sort).
 */
fun AssetFieldEntity.copy(value: String = this.value, meta: String = this.meta, assetId: Long = this.assetId, sortOrder: Int = this.sort): AssetFieldEntity =
    AssetFieldEntity.copy(this, assetId, label, value, sortOrder, meta, 0)

/** A field row's id and type under the names AssetFieldCopyLambda reads. */
val AssetFieldEntity.id: Long get() = recordId
val AssetFieldEntity.kind: String get() = type

/** An asset's id under the name AssetFieldCopyLambda reads. */
val ai.welneren.data.db.AssetEntity.assetId: Long get() = recordId
