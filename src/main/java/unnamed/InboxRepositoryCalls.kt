package unnamed

import ai.welneren.data.db.InboxEntity

// The inbox DAO's calls as Kotlin callers make them: insert is saveEntry; the reads and marks
// run the inbox queries that the query holders keep.

suspend fun InboxRepository.insert(entity: InboxEntity): Long = saveEntry(entity)

suspend fun InboxRepository.existsForDedupKey(dedupeKey: String): Boolean =
    RoomTransactions.performSuspending(database, true, false, DaoOperation(dedupeKey, 22.toByte())) as Boolean

suspend fun InboxRepository.findById(id: Long): InboxEntity? =
    RoomTransactions.performSuspending(database, true, false, DatabaseAction(6.toByte(), id)) as InboxEntity?

/** The entries not dismissed, the newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun InboxRepository.getAll(): List<InboxEntity> =
    RoomTransactions.performSuspending(database, true, false, EntityQueries(4.toByte())) as List<InboxEntity>

/** The family merge prompts not dismissed. */
@Suppress("UNCHECKED_CAST")
suspend fun InboxRepository.familyMergeEntries(): List<InboxEntity> =
    RoomTransactions.performSuspending(database, true, false, EntityQueries(6.toByte())) as List<InboxEntity>

suspend fun InboxRepository.dismiss(id: Long) {
    RoomTransactions.performSuspending(database, false, true, DatabaseAction(5.toByte(), id))
}

/** Marks the entry read. */
suspend fun InboxRepository.markProcessed(id: Long) {
    RoomTransactions.performSuspending(database, false, true, DatabaseAction(7.toByte(), id))
}

/** Marks every entry read, dismissed ones too. */
suspend fun InboxRepository.markAllRead() {
    RoomTransactions.performSuspending(database, false, true, EntityQueries(5.toByte()))
}
