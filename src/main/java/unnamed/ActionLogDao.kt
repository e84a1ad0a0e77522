package unnamed

import ai.welneren.data.db.ActionLogEntity
import ai.welneren.data.db.BriefingEntity
import ai.welneren.data.db.ProfileEntryEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * The assistant's own records: what it has done for the user (action logs), the facts it keeps in
 * the profile, and the daily briefings.
 */
@Suppress("UNCHECKED_CAST")
class ActionLogDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    /** The profile entries' insert adapter. */
    @JvmField val insertAdapter = DatabaseEntityInserter(20.toByte())

    @JvmField val logInsertAdapter = DatabaseEntityInserter(18.toByte())

    @JvmField val briefingInsertAdapter = DatabaseEntityInserter(21.toByte())

    suspend fun insert(entry: ProfileEntryEntity) {
        RoomTransactions.performSuspending(db, false, true, SwitchLambda(this, entry, 0.toByte()))
    }

    suspend fun insert(briefing: BriefingEntity) {
        RoomTransactions.performSuspending(db, false, true) { briefingInsertAdapter.insert(it as qz4, briefing) }
    }

    /** Every profile entry. */
    suspend fun getAll(): List<ProfileEntryEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoQueryFunction(12.toByte())) as List<ProfileEntryEntity>

    suspend fun getProfileEntries(): List<ProfileEntryEntity> = getAll()

    suspend fun getEntries(): List<ProfileEntryEntity> = getAll()

    fun observeProfileFacts(): Flow<List<ProfileEntryEntity>> =
        FlowQueries.createFlow(db, arrayOf("profile"), DaoQueryFunction(13.toByte())) as Flow<List<ProfileEntryEntity>>

    /** The 200 latest action logs. */
    fun observeActionLogs(): Flow<List<ActionLogEntity>> =
        FlowQueries.createFlow(db, arrayOf("action_logs"), DaoQueryFunction(9.toByte())) as Flow<List<ActionLogEntity>>

    /** The day's briefing, or null. */
    suspend fun briefingForDate(date: LocalDate): BriefingEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoQueryRunner(this, date, 2.toByte())) as BriefingEntity?

    suspend fun getByDate(date: LocalDate): BriefingEntity? = briefingForDate(date)
}
