package unnamed

import ai.welneren.data.db.AssetFieldEntity

/** A field row with a new value and meta, the rest kept (the vault saver's copy of a row it builds). */
fun AssetFieldEntity.copy(value: String = this.value, meta: String = this.meta): AssetFieldEntity =
    AssetFieldEntity.copy(this, assetId, label, value, sort, meta, 0)
