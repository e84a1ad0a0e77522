package unnamed

import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow

class FamilyRepository(val database: RoomDatabase) {
    @JvmField val db = database

    val memberDoc = UpsertAdapter(DatabaseEntityInserter(10), DatabaseEntityUpdater(10), 4)
    val deviceDoc = UpsertAdapter(DatabaseEntityInserter(11), DatabaseEntityUpdater(11), 4)
    val metaDoc = UpsertAdapter(DatabaseEntityInserter(9), DatabaseEntityUpdater(9), 4)

    /**
     * Three separate calls in a fixed order; if one throws, the later ones do not run.
     */
    suspend fun clearTables() {
        RoomTransactions.performSuspending(database, false, true, DatabaseQueryDispatcher(11))
        RoomTransactions.performSuspending(database, false, true, DatabaseQueryDispatcher(12))
        RoomTransactions.performSuspending(database, false, true, DatabaseQueryDispatcher(10))
    }

    suspend fun runInTransaction() {
        // The three clears run inside a single transaction.
        database.withTransaction { clearTables() }
    }

    /** Empties the family tables in one transaction. */
    suspend fun clearAll() = runInTransaction()

    suspend fun deleteFamily(key: String) {
        RoomTransactions.performSuspending(database, false, true, DaoOperation(key, 13))
    }

    /**
     * The table names given here decide which writes make the flow query again.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeDevices(): Flow<List<FamilyDeviceEntity>> =
        FlowQueries.createFlow(database, arrayOf("family_devices"), DatabaseQueryDispatcher(8)) as Flow<List<FamilyDeviceEntity>>

    suspend fun getFamily(key: String) =
        RoomTransactions.performSuspending(database, true, false, DaoOperation(key, 16))

    /**
     * Tied only to family_members, so writes to other tables do not re-emit here.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeMembers(): Flow<List<FamilyMemberEntity>> =
        FlowQueries.createFlow(database, arrayOf("family_members"), DatabaseQueryDispatcher(7)) as Flow<List<FamilyMemberEntity>>

    /** The members under the name the people store and the family candidates read. */
    fun observeAll() = observeMembers()

    @Suppress("UNCHECKED_CAST")
    fun observeMeta(): Flow<FamilyMetaEntity?> = FlowQueries.createFlow(database, arrayOf("family_meta"), DatabaseQueryDispatcher(9)) as Flow<FamilyMetaEntity?>

    suspend fun insertMember(entity: FamilyMemberEntity) {
        RoomTransactions.performSuspending(database, false, true, ActionLogInsert(this, entity, 9))
    }

    /** The family's row as the family state's loader reads it (FamilyStateLoader: its name). */
    fun observeFamilyMeta(): Flow<FamilyMetaEntity?> = meta()

    /** The members' devices under the name the family state's loader reads them by (the state's devices). */
    @Suppress("UNCHECKED_CAST")
    fun observePendingMembers(): Flow<List<FamilyDeviceEntity>> = observeDevices()

    @Suppress("UNCHECKED_CAST")
    fun meta(): Flow<FamilyMetaEntity?> = observeMeta()

    /** The members now, earliest to join first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun members(): List<FamilyMemberEntity> =
        RoomTransactions.performSuspending(database, true, false, DatabaseQueryDispatcher(7)) as List<FamilyMemberEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun devices(): List<FamilyDeviceEntity> =
        RoomTransactions.performSuspending(database, true, false, DatabaseQueryDispatcher(8)) as List<FamilyDeviceEntity>

    /** Removes the member with this uid. */
    suspend fun deletePerson(uid: String) {
        RoomTransactions.performSuspending(database, false, true, DaoOperation(uid, 15))
    }

    /** Empties the family tables when this device leaves its circle (its own member row went first when it removed itself). */
    suspend fun clearCircle(removeSelf: Boolean) = clearTables()

    suspend fun getMember(uid: String) = getFamily(uid)

    suspend fun findByUid(uid: String) = getFamily(uid) as FamilyMemberEntity?

    /** Removes every device of the member with this uid. */
    suspend fun deleteMemberDevices(memberUid: String) {
        RoomTransactions.performSuspending(database, false, true, DaoOperation(memberUid, 17))
    }

    suspend fun findByMember(uid: String) = getMember(uid)

    /** The device with this uid, or null. */
    suspend fun readDevice(uid: String) =
        RoomTransactions.performSuspending(database, true, false, DaoOperation(uid, 14))

    suspend fun deviceByKey(uid: String) = readDevice(uid) as FamilyDeviceEntity?

    /** Saves the member: a new row, or the row with its id. */
    suspend fun upsertMember(member: FamilyMemberEntity) {
        RoomTransactions.performSuspending(database, false, true) { memberDoc.Z(it as androidx.sqlite.SQLiteConnection, member) }
    }

    suspend fun upsert(member: FamilyMemberEntity) = upsertMember(member)

    /** Saves the family's row (its name). */
    suspend fun upsertMeta(meta: FamilyMetaEntity) {
        RoomTransactions.performSuspending(database, false, true) { metaDoc.Z(it as androidx.sqlite.SQLiteConnection, meta) }
    }

    suspend fun upsertDevice(device: FamilyDeviceEntity) {
        RoomTransactions.performSuspending(database, false, true) { deviceDoc.Z(it as androidx.sqlite.SQLiteConnection, device) }
    }

    companion object
}
