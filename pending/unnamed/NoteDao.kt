package unnamed

/** The notes DAO. */
class NoteDao(@JvmField val db: RoomDatabase) {
    @JvmField val database = db

    /** Inserts a note, or rewrites the row with its id. */
    @JvmField val insertAdapter = UpsertAdapter(DatabaseEntityInserter(23.toByte()), DatabaseEntityUpdater(23.toByte()), 4.toByte())

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DatabaseAction(12.toByte(), id))
    }
}
