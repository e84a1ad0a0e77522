package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity
import ai.welneren.data.db.AssetRelationEntity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/** The vault's assets and their links under the name the relation tool reads them by. */
typealias RelationStore = AssetRelationRepository
typealias RelationRepository = AssetRelationRepository

class AssetRelationRepository(val db: AppDatabase) {
    val database: AppDatabase get() = db

    /** Every vault asset. */
    suspend fun getAll(): List<AssetEntity> = db.assetDao().all()

    /**
     * Returns false and inserts nothing when an edge of the same kind already links the pair. The
     * check loads every relation, and it runs as a separate call before the insert.
     */
    suspend fun addRelation(fromId: Long, toId: Long, kind: EdgeKind, meta: String?): Boolean {
        val dao = db.assetDao()
        // Alias edges are symmetric, so the reversed pair counts as a duplicate too.
        val dup = dao.relations().any {
            it.kind == kind.name &&
                ((it.fromId == fromId && it.toId == toId) ||
                 (kind == EdgeKind.alias && it.fromId == toId && it.toId == fromId))
        }
        if (dup) return false
        dao.insertRelation(
            AssetRelationEntity(
                fromId = fromId, toId = toId, kind = kind.name,
                meta = meta, status = KeyDeriver.newUid()
            )
        )
        return true
    }

    /** addRelation under the name the vault saver calls (a field's value links the saved asset to another). */
    suspend fun link(fromId: Long, toId: Long, kind: EdgeKind, meta: String?): Boolean = addRelation(fromId, toId, kind, meta)

    /** addRelation under the name the link sheet's confirm calls (NotifyResultCoroutine: the entry picked, its kind and alias). */
    suspend fun update(fromId: Long, toId: Long, kind: EdgeKind, meta: String?): Boolean = addRelation(fromId, toId, kind, meta)

    /**
     * The vault editor's save (the caller runs it in one transaction): AssetFieldCopyLambda writes the asset
     * (a new one getting its id), deletes its stored rows the list no longer holds and writes the list's rows in order. Returns
     * the asset's id.
     */
    suspend fun saveAsset(asset: AssetEntity, fields: List<AssetFieldEntity>): Long = AssetFieldCopyLambda(this, asset, ArrayList(fields)).invoke()

    suspend fun updateNoLinks(imageId: Long, newNoLinks: ArrayList<String>) {
        val dao = db.assetDao()
        // An unknown id is silently ignored.
        val img = dao.byId(imageId) ?: return
        // Unparseable or non-object ext falls back to an empty object.
        val ext = runCatching { Json.parseToJsonElement(img.ext).jsonObject }
            .getOrDefault(JsonObject(emptyMap()))
        // The existing entries are read from the raw ext string, apart from the parsed object
        // above.
        val existing = EmailProviderUtils.parseNoLinkTo(img.ext)
        // Existing entries come first and only the first copy of each survives, so [a, b] + [b, c]
        // gives [a, b, c].
        val merged = (existing + newNoLinks).distinct()
        val newExt = ext.toMutableMap().apply {
            // Only noLinkTo is replaced; every other ext key is kept as parsed.
            this["noLinkTo"] = JsonArray(merged.map { JsonPrimitive(it) })
        }
        dao.update(AssetEntity.copy(img, null, null, null, null, null, false, null, JsonObject(newExt).toString(), 0L, 1278))
    }

    suspend fun mergeRelations() = run {
        val dao = db.assetDao()
        val cards = dao.all()
        val links = dao.allLinks()
        val relations = dao.relations()
        AssetGraphMapper.buildGraph(cards, links, relations)
    }

    /** Removes one link by its own id (the relation tool's remove; DaoTask 1). */
    suspend fun delete(relationId: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(1.toByte(), relationId))
    }

    suspend fun deleteAssetRelations(assetId: Long) {
        db.assetDao().deleteRelations(assetId)
    }

    suspend fun updatePlanUsage(cardId: Long, usage: PlanUsage?) {
        val dao = db.assetDao()
        val card = dao.byId(cardId) ?: return
        // A null usage clears the stored quota instead of leaving the old one.
        val quota = usage?.let { u ->
            buildJsonObject {
                put("plan", JsonPrimitive(u.plan))
                // Absent optional fields are left out of the JSON rather than written as null.
                u.used?.let { put("used", JsonPrimitive(it)) }
                u.limit?.let { put("limit", JsonPrimitive(it)) }
                put("unit", JsonPrimitive(u.unit))
                u.resetAt?.let { put("resetAt", JsonPrimitive(it)) }
                u.renewAt?.let { put("renewAt", JsonPrimitive(it)) }
                put("monthlyCost", JsonPrimitive(u.monthlyCost))
                put("updatedAt", JsonPrimitive(u.updatedAt))
                put("source", JsonPrimitive(u.source))
            }.toString()
        }
        dao.update(AssetEntity.copy(card, null, null, null, null, null, false, quota, null, System.currentTimeMillis(), 382))
    }

    suspend fun toggleEnabled(cardId: Long) {
        val dao = db.assetDao()
        val card = dao.byId(cardId) ?: return
        dao.update(AssetEntity.copy(card, null, null, null, null, null, !card.favorite, null, null, System.currentTimeMillis(), 446))
    }
}
