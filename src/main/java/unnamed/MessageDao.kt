package unnamed

import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.MessageEntity
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The chat DAO: the messages of a conversation, and the conversations listed by their last update. */
@Suppress("UNCHECKED_CAST")
class MessageDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = DatabaseEntityInserter(5.toByte())

    /** The conversations' insert adapter. */
    @JvmField val b = DatabaseEntityInserter(4.toByte())

    @JvmField val updateAdapter = DatabaseEntityUpdater(5.toByte())

    suspend fun insert(message: MessageEntity): Long =
        RoomTransactions.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it as qz4, message) } as Long

    /** Inserts a conversation and returns its id. */
    suspend fun insertAndReturnId(conversation: ConversationEntity): Long =
        RoomTransactions.performSuspending(db, false, true, DispatchLambda4(this, conversation, 21.toByte())) as Long

    suspend fun update(message: MessageEntity) {
        RoomTransactions.performSuspending(db, false, true) { updateAdapter.handle(it as SQLiteConnection, message) }
    }

    suspend fun get(id: Long): MessageEntity? =
        RoomTransactions.performSuspending(db, true, false, DaoTask(12.toByte(), id)) as MessageEntity?

    /** The conversation's messages in the order they were written. */
    suspend fun loadFor(conversationId: Long): List<MessageEntity> =
        RoomTransactions.performSuspending(db, true, false, DaoTask(14.toByte(), conversationId)) as List<MessageEntity>

    fun observeByConversation(conversationId: Long): Flow<List<MessageEntity>> =
        FlowQueries.createFlow(db, arrayOf("messages"), DaoTask(15.toByte(), conversationId)) as Flow<List<MessageEntity>>

    /** Every conversation, the most recently updated first. */
    fun observeConversations(): Flow<List<ConversationEntity>> =
        FlowQueries.createFlow(db, arrayOf("conversations"), ToolSchemaDispatcher(25.toByte())) as Flow<List<ConversationEntity>>

    /** Marks the conversation as updated now, so that it lists first. */
    suspend fun touchConversation(conversationId: Long) {
        RoomTransactions.performSuspending(db, false, true) {
            val statement = (it as Database).compileStatement("UPDATE conversations SET updatedAt = ? WHERE id = ?")
            try {
                statement.bindLong(1, System.currentTimeMillis())
                statement.bindLong(2, conversationId)
                statement.next()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Keeps a reply cut off while streaming: its text so far becomes the conversation's assistant message.
     * liveId is the live reply's key in the chat list; the message list keys the stored message itself.
     */
    suspend fun updateContent(conversationId: Long, content: String, liveId: String): Long =
        insert(MessageEntity(conversationId, "assistant", content, null, null, null, null, null, null, 0x29e0))

    companion object {
        /** Brings the conversation of a message just written to the top of the list. */
        @JvmStatic
        suspend fun refreshConversation(dao: MessageDao, conversationId: Long) = dao.touchConversation(conversationId)
    }
}
