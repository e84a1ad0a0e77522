/*
 * Builds two Room databases with the same migrations and fills the source. Encodes
 * BackupManager.buildBackup's result to JSON and restores it into a target that already has rows,
 * then reads the target back. A second test round-trips a profile entry through the same Json
 * instance.
 */
package ai.welneren

import ai.welneren.data.BackupData
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.ProfileEntryEntity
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

/**
 * Branches of the restore that the backup job (DataScreenTest, which restores into an emptied app) doesn't pass through: a backup
 * restored into a database with rows replaces them, and a message that stands twice in it is stored once; a profile entry
 * written the moment it is made keeps its time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRestoreDbTest {
    @Test
    fun aRestoreReplacesWhatWasThereAndStoresARepeatedMessageOnce() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Each name gives a separate database file, so source and target share no rows; both are
        // closed at the end.
        fun open(name: String) = Room.databaseBuilder(app, AppDatabase::class.java, name).addMigrations(*AppDatabase.MIGRATIONS).build()
        val source = open("source.db")
        source.journalDao().insertEntry(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1)))
        val conversationId = source.conversationDao().insert(ConversationEntity())
        // The same message row goes twice into one conversation, giving the backup a repeated
        // message for the restore to collapse.
        repeat(2) {
            source.conversationDao().insertMessage(MessageEntity(conversationId, "user", "hello", null, null, null, null, null, null, 0x2800))
        }
        val json = BackupManager.json.encodeToString(BackupData.Companion.serializer(), BackupManager.buildBackup(source, false))

        val target = open("target.db")
        // This 99.0 expense from 2020 falls after listSince's 2000 cutoff, so if the restore kept
        // it, single() would throw.
        target.journalDao().insertEntry(ExpenseEntity(99.0, "old", "", LocalDate.of(2020, 1, 1)))
        BackupManager.restoreBackup(target, json, null)

        assertEquals(12.5, target.expenseDao().listSince(LocalDate.of(2000, 1, 1)).single().amount, 0.0)
        assertEquals(1, target.conversationDao().getMessagesList(target.conversationDao().getAllConversations().first().single().id).size)
        source.close()
        target.close()
    }

    @Test
    fun aProfileEntryWrittenAsItIsMadeKeepsItsTime() {
        repeat(5) {
            val entry = ProfileEntryEntity("self_nickname", "Ann")
            val json = BackupManager.json.encodeToString(ProfileEntryEntity.Companion.serializer(), entry)
            // The 2 ms pause means a time stamped anew at decoding would differ from the encoded
            // one; five rounds make a same-millisecond pass less likely.
            Thread.sleep(2)
            assertEquals(entry.updatedAt, (BackupManager.json.decodeFromString(ProfileEntryEntity.Companion.serializer(), json) as ProfileEntryEntity).updatedAt)
        }
    }
}
