/*
 * Wraps `AppDatabase` DAOs for messages and action logs. Plain reads and updates call the DAO
 * directly. Deletion and action-log inserts go through `fy2.M` with a task object instead.
 */
package unnamed

import ai.welneren.data.db.ActionLogEntity
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MessageEntity

class MessageStore(val database: AppDatabase) {

    suspend fun insertMessage(message: MessageEntity): Long {
        val dao: MessageDao = database.messageDao()
        val id: Long = dao.insert(message)
        // This runs only after the insert returns, so the refresh sees the new row. The id
        // returned is the one from the insert.
        MessageDao.refreshConversation(dao, message.conversationId)
        return id
    }

    suspend fun loadMessage(id: Long): Any? {
        return database.messageDao().get(id)
    }

    /** The conversation's messages in the order they were written. */
    suspend fun loadMessages(conversationId: Long): List<MessageEntity> =
        database.messageDao().loadFor(conversationId)

    suspend fun updateMessage(message: MessageEntity) {
        database.messageDao().update(message)
    }

    suspend fun deleteById(id: Long) {
        // Deletion is task code 9, run on the message DAO's database with `id`.
        fy2.M(database.messageDao().db, false, true, DaoTask(9, id))
    }

    suspend fun insertActionLog(log: ActionLogEntity) {
        val dao = database.actionLogDao()
        // Code 27 is passed with the DAO and log into the task that `fy2.M` runs.
        fy2.M(dao.db, false, true, ActionLogInsert(dao, log, 27))
    }
}
