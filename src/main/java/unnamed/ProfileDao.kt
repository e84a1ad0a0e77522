package unnamed

import ai.welneren.data.db.ProfileEntryEntity
import ai.welneren.data.db.UserCardEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The user's profile (durable facts, by key) and the cards the user keeps, in their order. */
@Suppress("UNCHECKED_CAST")
class ProfileDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    /** Inserts a profile entry, or rewrites the entry with its key. */
    @JvmField val upsertAdapter = UpsertAdapter(DatabaseEntityInserter(20.toByte()), DatabaseEntityUpdater(20.toByte()), 4.toByte())

    @JvmField val cardInsertAdapter = DatabaseEntityInserter(19.toByte())

    /** Every profile entry. */
    suspend fun getAll(): List<ProfileEntryEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryFunction(12.toByte())) as List<ProfileEntryEntity>

    /** Every card, in its position. */
    suspend fun getAllCards(): List<UserCardEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryFunction(10.toByte())) as List<UserCardEntity>

    suspend fun getProfileOnce(): List<ProfileEntryEntity> = getAll()

    /** Every profile entry, again after each change of the table. */
    fun observeAll(): Flow<List<ProfileEntryEntity>> =
        FlowQueries.createFlow(db, arrayOf("profile"), DaoQueryFunction(13.toByte())) as Flow<List<ProfileEntryEntity>>

    /** [observeAll] under the short name the settings screen calls. */
    fun a(): Flow<List<ProfileEntryEntity>> = observeAll()

    suspend fun upsert(entry: ProfileEntryEntity) {
        RoomTransactions.performSuspending(db, false, true) { upsertAdapter.Z(it as SQLiteConnection, entry) }
    }

    suspend fun save(entry: ProfileEntryEntity) = upsert(entry)

    suspend fun upsertProfile(entry: ProfileEntryEntity) = upsert(entry)

    suspend fun deleteByKey(key: String) {
        RoomTransactions.performSuspending(db, false, true, DaoOperation(key, 24.toByte()))
    }

    suspend fun deleteEntry(key: String) = deleteByKey(key)

    suspend fun deleteProfile() = RoomTransactions.execute(db, "DELETE FROM profile")

    suspend fun insert(card: UserCardEntity) {
        RoomTransactions.performSuspending(db, false, true) { cardInsertAdapter.insert(it as qz4, card) }
    }

    /** Removes every card. */
    suspend fun deleteAll() = RoomTransactions.execute(db, "DELETE FROM user_cards")
}
