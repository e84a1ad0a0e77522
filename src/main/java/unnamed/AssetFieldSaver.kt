package unnamed

import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity

/** Writes an asset and its non-secret fields; run inside a database transaction. */
internal class AssetFieldSaver(
    private val repository: AssetRelationRepository,
    private val asset: AssetEntity,
    private val fields: List<AssetFieldValue>
) {
    /**
     * Throws before any write if a field is secret, so such a call changes nothing.
     */
    public final suspend fun invoke(): Long {
        val db = this.repository.database
        require(fields.none { it.kind.isSecret() }) { "secret fields cannot be written here" }

        val aid = db.assetDao().insert(this.asset.copy(updatedAt = System.currentTimeMillis()))
        // A recordId of 0 marks a new asset, whose id is taken from the insert result; otherwise
        // the given recordId is kept.
        val assetId = if (this.asset.recordId == 0L) aid else this.asset.recordId
        val existing = db.assetDao().getFields(assetId)

        // New fields are appended after the highest existing sort order.
        var nextOrder = (existing.maxOfOrNull { it.sortOrder } ?: -1) + 1
        val unmatched = existing.toMutableList()

        for (field in fields) {
            // Matching goes by type name and skips stored secret fields. The first stored field
            // not yet matched is overwritten in place and keeps its sort order.
            val same = unmatched.firstOrNull {
                !AssetFieldKind.fromName(it.type).isSecret() && it.type == field.kind.name
            }
            if (same != null) {
                unmatched.remove(same)
                db.assetDao().saveField(same.copy(value = field.value))
                continue
            }
            db.assetDao().saveField(
                AssetFieldEntity(
                    assetId = assetId,
                    label = field.kind.label,
                    value = field.value,
                    type = field.kind.name,
                    sortOrder = nextOrder++
                )
            )
        }

        return assetId
    }
}
