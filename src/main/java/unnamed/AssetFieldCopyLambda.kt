package unnamed

import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity

/**
 * Saves [asset] with a fresh update time and stores [fields] for it in list order.
 * Stored fields whose uid is not in [fields] are deleted, and plain values of secret fields
 * are cleared. Returns the asset's id.
 */
public class AssetFieldCopyLambda(
    private val repo: AssetRelationRepository,
    private val asset: AssetEntity,
    private val fields: ArrayList<AssetFieldEntity>,
) : suspend () -> Long {

    public override suspend fun invoke(): Long {
        // The returned id is used only when the asset had id 0.
        val newAsset = repo.database.assetDao().insert(asset.copy(updatedAt = System.currentTimeMillis()))
        var target = asset.assetId
        if (target == 0L) {
            target = newAsset
        }

        // Remove stored fields that are no longer present
        val keptUids = fields.map { it.uid }.toSet()
        // Stale fields are deleted before the writes below, so only uids absent from fields are
        // removed.
        val stale = repo.database.assetDao().fieldsFor(target).filter { !keptUids.contains(it.uid) }
        for (field in stale) {
            repo.database.assetDao().deleteFieldById(field.id)
        }

        fields.forEachIndexed { index, value ->
            val kind = FieldKind.findByName(value.kind)
            val fieldValue = value.value
            // Non-empty secret values are blanked unless they start with "pp1:".
            val newField = if (kind.isSecret() && fieldValue.length > 0) {
                if (!fieldValue.startsWith("pp1:")) value.copy(value = "") else value
            } else {
                value
            }
            // Position in the list becomes sortOrder, so the third field gets 2.
            repo.database.assetDao().updateField(newField.copy(assetId = target, sortOrder = index))
        }

        return target
    }
}
