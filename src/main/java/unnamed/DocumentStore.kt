package unnamed

import ai.welneren.data.db.DocumentEntity
import androidx.sqlite.SQLiteConnection

/** The documents DAO: identity papers and the like, each optionally held by a person. */
@Suppress("UNCHECKED_CAST")
class DocumentStore(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = DatabaseEntityInserter(7.toByte())

    @JvmField val updateAdapter = DatabaseEntityUpdater(7.toByte())

    /** Inserts a document, or rewrites the row with its id. */
    @JvmField val upsertAdapter = UpsertAdapter(insertAdapter, updateAdapter, 4.toByte())

    suspend fun insert(document: DocumentEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, document) } as Long

    suspend fun insertDocument(document: DocumentEntity): Long = insert(document)

    suspend fun upsert(document: DocumentEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { upsertAdapter.Z(it as SQLiteConnection, document) } as Long

    suspend fun update(document: DocumentEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as SQLiteConnection, document) }
    }

    suspend fun getAll(): List<DocumentEntity> =
        RoomTransactions.performSuspending(db, true, false, EntityFormatter(24.toByte())) as List<DocumentEntity>

    suspend fun getAllDocumentsList(): List<DocumentEntity> = getAll()

    /** Every document, dated ones by expiry first (the vault list). */
    /** observeAll under the name the documents row calls. */
    fun a(): DataFlow = observeAll()

    fun observeAll(): DataFlow = Painting.createFlow(db, arrayOf("documents"), EntityFormatter(23.toByte()))

    suspend fun findById(id: Long): DocumentEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoTask(21.toByte(), id)) as DocumentEntity?

    suspend fun getById(id: Long): DocumentEntity? = findById(id)

    suspend fun get(id: Long): DocumentEntity? = findById(id)

    /** The person's documents, read on a connection the caller already holds. */
    fun queryByPerson(connection: Any?, personId: Long): List<DocumentEntity> =
        DaoTask(18.toByte(), personId).l(SQLiteConnectionAdapter.wrap(connection as SQLiteConnection)) as List<DocumentEntity>

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(20.toByte(), id))
    }

    /** Deletes every document the person holds. */
    suspend fun deleteByPerson(personId: Long) {
        RoomTransactions.performSuspending(db, false, true, DaoTask(19.toByte(), personId))
    }

    suspend fun deleteAll() {
        RoomTransactions.performSuspending(db, false, true) {
            val statement = (it as Database).compileStatement("DELETE FROM documents")
            try {
                statement.next()
            } finally {
                statement.close()
            }
        }
    }
}
