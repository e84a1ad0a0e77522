package unnamed

import ai.welneren.data.db.NoteEntity

/*
 * What the note and mood tools (NoteSearchCoroutine, RecordMoodTask) call: Room's DAO-body runner
 * (RoomTransactions.performSuspending), the DAO write and read bodies (SwitchLambda kind 10 inserts a note,
 * ActionDispatcher kind 27 reads every note, as NoteDao does) and the note's search-result line (EntityFormatter kind 2).
 */
typealias DaoStatement = SwitchLambda
typealias StatementBlock = ActionDispatcher

suspend fun runInDatabase(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)

suspend fun runDatabaseTask(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)

fun NoteFormatter(kind: Int): (NoteEntity) -> CharSequence = { note -> EntityFormatter(kind.toByte()).invoke(note) as CharSequence }
