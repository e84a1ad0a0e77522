package ai.welneren

import ai.welneren.data.BackupData
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.NoteEntity
import android.app.Application
import androidx.room.Room
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BackupManager

/** A backup built from one database restores into another, replacing what was there; repeated messages are stored once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRestoreDbTest {
    @Test
    fun aBackupRestoresIntoAnotherDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        fun open(name: String) = Room.databaseBuilder(app, AppDatabase::class.java, name).addMigrations(*AppDatabase.MIGRATIONS).build()
        val source = open("source.db")
        source.documentDao().insert(DocumentEntity("passport", "Passport"))
        source.journalDao().insertEntry(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1)))
        source.quickNoteDao().insert(NoteEntity(0L, "list", "milk", "", "", false, 1L, 1L, "n1"))
        val conversationId = source.conversationDao().insert(ConversationEntity())
        repeat(2) {
            source.conversationDao().insertMessage(MessageEntity(conversationId, "user", "hello", null, null, null, null, null, null, 0x2800))
        }
        val json = BackupManager.json.encodeToString(BackupData.Companion.serializer(), BackupManager.buildBackup(source, false))

        val target = open("target.db")
        target.journalDao().insertEntry(ExpenseEntity(99.0, "old", "", LocalDate.of(2020, 1, 1)))
        BackupManager.restoreBackup(target, json, null)

        assertEquals("passport", target.documentDao().getAll().single().type)
        assertEquals(12.5, target.expenseDao().listSince(LocalDate.of(2000, 1, 1)).single().amount, 0.0)
        assertEquals("milk", target.quickNoteDao().getAll().single().content)
        assertEquals(1, target.conversationDao().getMessagesList(target.conversationDao().getAllConversations().first().single().id).size)
        source.close()
        target.close()
    }
}
