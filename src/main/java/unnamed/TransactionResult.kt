/*
 * Reads and writes the asset tables of a Room database. Each suspending call hands a task object
 * to RoomTransactions.performSuspending and casts the untyped result to the method's type. Writes
 * pass false then true, reads pass true then false, and each query builds its task with its own
 * byte. Most methods are aliases that forward to one of a few core calls, so changing a core call
 * changes every alias of it. The deleteAll methods skip the task objects and run plain SQL through
 * RoomTransactions.execute.
 */
package unnamed

import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity
import ai.welneren.data.db.AssetRelationEntity
import ai.welneren.data.db.AssetVaultEntity
import kotlinx.coroutines.flow.Flow

/**
 * The assets DAO: the user's accounts and cards (assets), their fields, the links between them, and
 * the sealed vault envelopes.
 */
@Suppress("UNCHECKED_CAST")
class TransactionResult(@JvmField val db: RoomDatabase) {
    /**
     * Same instance as db: database, roomDatabase and db all name one object.
     */
    @JvmField val database = db

    @JvmField val roomDatabase = db

    /** The relations' insert adapter. */
    @JvmField val b = DatabaseEntityInserter(0.toByte())

    /** Inserts an asset, or rewrites the row with its id. */
    @JvmField val c = UpsertAdapter(DatabaseEntityInserter(1.toByte()), DatabaseEntityUpdater(1.toByte()), 4.toByte())

    /** Inserts a field, or rewrites the row with its id. */
    @JvmField val d = UpsertAdapter(DatabaseEntityInserter(2.toByte()), DatabaseEntityUpdater(2.toByte()), 4.toByte())

    /** The vault envelopes' insert adapter. */
    @JvmField val e = DatabaseEntityInserter(3.toByte())

    /** Saves the asset and returns its id. */
    suspend fun insert(asset: AssetEntity): Long =
        RoomTransactions.performSuspending(db, false, true, DispatchLambda4(this, asset, 5.toByte())) as Long

    /**
     * Forwards to insert, so it runs in the same write and returns the same id.
     */
    suspend fun insertAsset(asset: AssetEntity): Long = insert(asset)

    /**
     * Takes the same path as insert rather than a separate update statement, and returns an id as
     * insert does.
     */
    suspend fun update(asset: AssetEntity): Long = insert(asset)

    /** Saves the field and returns its id. */
    suspend fun saveField(field: AssetFieldEntity): Long =
        RoomTransactions.performSuspending(db, false, true, DispatchLambda4(this, field, 7.toByte())) as Long

    suspend fun insertField(field: AssetFieldEntity): Long = saveField(field)

    /**
     * Forwards to saveField, the same call insertField makes.
     */
    suspend fun updateField(field: AssetFieldEntity): Long = saveField(field)

    /**
     * A write with its own task byte; the call's result is cast to Long and returned as the
     * relation's id.
     */
    suspend fun insertRelation(relation: AssetRelationEntity): Long =
        RoomTransactions.performSuspending(db, false, true, DispatchLambda4(this, relation, 6.toByte())) as Long

    /**
     * Returns nothing: the result of the call is dropped.
     */
    suspend fun insertVaultEnvelope(envelope: AssetVaultEntity) {
        RoomTransactions.performSuspending(db, false, true, DispatchLambda4(this, envelope, 8.toByte()))
    }

    /**
     * A read; the cast allows null, so a null result comes back as null.
     */
    suspend fun getById(id: Long): AssetEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoTask(4.toByte(), id)) as AssetEntity?

    suspend fun findById(id: Long): AssetEntity? = getById(id)

    /**
     * Like findById and byId, this only forwards to getById.
     */
    suspend fun loadById(id: Long): AssetEntity? = getById(id)

    suspend fun byId(id: Long): AssetEntity? = getById(id)

    /** The asset's fields in their order. */
    suspend fun fieldsFor(assetId: Long): List<AssetFieldEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoTask(2.toByte(), assetId)) as List<AssetFieldEntity>

    suspend fun getFields(assetId: Long): List<AssetFieldEntity> = fieldsFor(assetId)

    /**
     * Forwards to fieldsFor and keeps its order.
     */
    suspend fun findFields(assetId: Long): List<AssetFieldEntity> = fieldsFor(assetId)

    suspend fun deleteFieldById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(7.toByte(), id))
    }

    /** Deletes every link from or to the asset. */
    suspend fun deleteRelations(assetId: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(6.toByte(), assetId))
    }

    /**
     * Reads every asset row in one call, with no filter argument.
     */
    suspend fun getAll(): List<AssetEntity> =
        RoomTransactions.performSuspending(db, true, false, DispatchFunction2(11.toByte())) as List<AssetEntity>

    suspend fun getAllAssets(): List<AssetEntity> = getAll()

    suspend fun all(): List<AssetEntity> = getAll()

    suspend fun getAllRelations(): List<AssetRelationEntity> =
        RoomTransactions.performSuspending(db, true, false, DispatchFunction2(12.toByte())) as List<AssetRelationEntity>

    suspend fun relations(): List<AssetRelationEntity> = getAllRelations()

    suspend fun getAllVaultEnvelopes(): List<AssetVaultEntity> =
        RoomTransactions.performSuspending(db, true, false, DispatchFunction2(13.toByte())) as List<AssetVaultEntity>

    /**
     * Not suspending: returns a Flow of vault envelopes, built by createFlow over the table name
     * asset_vault.
     */
    fun observeAll(): Flow<List<AssetVaultEntity>> =
        FlowQueries.createFlow(db, arrayOf("asset_vault"), DispatchFunction2(15.toByte())) as Flow<List<AssetVaultEntity>>

    suspend fun getAllFields(): List<AssetFieldEntity> =
        RoomTransactions.performSuspending(db, true, false, DispatchFunction2(14.toByte())) as List<AssetFieldEntity>

    /**
     * Forwards to getAllFields, so the list holds field rows.
     */
    suspend fun allLinks(): List<AssetFieldEntity> = getAllFields()

    /**
     * Clears the assets table with one raw statement through execute, with no task object.
     */
    suspend fun deleteAllAssets() = RoomTransactions.execute(db, "DELETE FROM assets")

    suspend fun deleteAllFields() = RoomTransactions.execute(db, "DELETE FROM asset_fields")

    suspend fun deleteAllRelations() = RoomTransactions.execute(db, "DELETE FROM asset_relations")

    /**
     * Clears asset_vault, the table that observeAll is built over.
     */
    suspend fun deleteAllVaultEnvelopes() = RoomTransactions.execute(db, "DELETE FROM asset_vault")
}
