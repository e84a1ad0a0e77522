/*
 * Reads and writes the conversations and messages tables. Inserts and suspending reads run a block
 * on the connection through RoomTransactions.performSuspending. The conversation list comes as a
 * Flow from FlowQueries over the conversations table. The two deletes are plain SQL run by
 * RoomTransactions.execute.
 */
package unnamed

import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.MessageEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The conversations DAO: conversations, and their messages as a whole. */
@Suppress("UNCHECKED_CAST")
class ConversationDao(@JvmField val db: RoomDatabase) {
    /**
     * The same object as db under a second name.
     */
    @JvmField val database = db

    @JvmField val insertAdapter = DatabaseEntityInserter(4.toByte())

    /**
     * The kind 5 inserter that insertMessage uses to write a message and read back its row id.
     */
    @JvmField val messageInsertAdapter = DatabaseEntityInserter(5.toByte())

    /** Inserts a conversation and returns its id. */
    suspend fun insert(conversation: ConversationEntity): Long =
        RoomTransactions.performSuspending(db, false, true, InsertBlock(this, conversation, 21.toByte())) as Long

    suspend fun insertConversation(conversation: ConversationEntity): Long = insert(conversation)

    /**
     * The block's connection is cast to qz4 for the inserter, and the returned id is cast to Long.
     */
    suspend fun insertMessage(message: MessageEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { messageInsertAdapter.insertAndReturnId(it as qz4, message) } as Long

    /** Every conversation, the most recently updated first. */
    fun getAllConversations(): Flow<List<ConversationEntity>> =
        FlowQueries.createFlow(db, arrayOf("conversations"), ToolSchemaDispatcher(25.toByte())) as Flow<List<ConversationEntity>>

    /** The conversation's messages in the order they were written. */
    suspend fun getMessagesList(conversationId: Long): List<MessageEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoTask(14.toByte(), conversationId)) as List<MessageEntity>

    /** How many of the conversation's messages have this role, content and images. */
    suspend fun countMessageByLegacyKey(conversationId: Long, role: String, content: String, imagePath: String?, extraImages: List<String>): Int =
        RoomTransactions.performSuspending(db, true, false) { connection ->
            (connection as SQLiteConnection).prepare(
                "SELECT COUNT(*) FROM messages WHERE conversationId = ? AND role = ? AND content = ? AND imagePath IS ? AND extraImages = ?",
            ).use { statement ->
                statement.bindLong(1, conversationId)
                statement.bindText(2, role)
                statement.bindText(3, content)
                // IS rather than = lets a null imagePath match rows whose imagePath is NULL, since
                // = NULL never matches.
                if (imagePath == null) statement.bindNull(4) else statement.bindText(4, imagePath)
                // extraImages is compared as JSON text, so only rows stored with the same
                // serialization and element order match.
                statement.bindText(5, CredentialHelper.toJson(extraImages))
                // COUNT(*) yields one row, and if step finds none the count is 0; use closes the
                // statement either way.
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        } as Int

    suspend fun deleteAllMessages() = RoomTransactions.execute(db, "DELETE FROM messages")

    suspend fun deleteAllConversations() = RoomTransactions.execute(db, "DELETE FROM conversations")
}
