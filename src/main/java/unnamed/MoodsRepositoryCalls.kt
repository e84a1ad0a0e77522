package unnamed

import ai.welneren.data.db.MoodEntity
import java.time.LocalDate

// The moods DAO's calls as Kotlin callers make them.

val MoodsRepository.database: RoomDatabase get() = dataStore

val MoodsRepository.db: RoomDatabase get() = dataStore

suspend fun MoodsRepository.insertEntry(mood: MoodEntity): Long =
    RoomTransactions.performSuspending(dataStore, false, true, SwitchLambda(this, mood, 3.toByte())) as Long

/** Every mood, the latest first. */
fun MoodsRepository.observeAll(): Flow<*> = observeMoods()

@Suppress("UNCHECKED_CAST")
fun MoodsRepository.getAllEntries(): Flow<List<MoodEntity>> = observeMoods() as Flow<List<MoodEntity>>

/** The moods dated on or after the day, by date. */
@Suppress("UNCHECKED_CAST")
suspend fun MoodsRepository.loadMoodsSince(from: LocalDate): List<MoodEntity> =
    RoomTransactions.performSuspending(dataStore, true, false, DaoQueryRunner(this, from, 4.toByte())) as List<MoodEntity>

suspend fun MoodsRepository.deleteById(id: Long) {
    RoomTransactions.performSuspending(dataStore, false, true, DatabaseAction(10.toByte(), id))
}

suspend fun MoodsRepository.deleteAll() = RoomTransactions.execute(dataStore, "DELETE FROM moods")
