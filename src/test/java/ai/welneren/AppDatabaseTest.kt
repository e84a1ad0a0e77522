/*
 * A single test opens the app's Room database with its migrations and registers an observer on the
 * people table before anything is written. It then writes through five DAOs and reads each row
 * back. Last, it forces the invalidation check and asserts that the people write reached the
 * observer.
 */
package ai.welneren

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.PersonEntity
import android.app.Application
import androidx.room.InvalidationTracker
import androidx.room.Room
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rows written through the app's DAOs read back from the database file, and a change reaches an observer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    @Test
    fun rowsWrittenThroughTheDaosReadBackAndObserversFire() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The spread operator passes the MIGRATIONS array as varargs, so the builder gets every
        // listed migration.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "welneren.db").addMigrations(*AppDatabase.MIGRATIONS).build()
        // The observer may be called off the test's thread, so every access to this list is
        // synchronized.
        val changed = ArrayList<Set<String>>()
        // Registering before the insert at 818 ensures the people write counts as a change this
        // observer must hear of.
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("people") {
            override fun onInvalidated(tables: Set<String>) {
                synchronized(changed) { changed.add(tables) }
            }
        })
        // insert returns the new row's id, which the single row read back must carry.
        val personId = db.personDao().insert(
            PersonEntity("Mum", "mother", 3, 5, 1960, "", "", "", "", "", false, "", "personal", "", "", null, "", "", "", 8347256),
        )
        val person = db.personDao().getAll().single()
        assertEquals(personId, person.id)
        assertEquals("Mum", person.name)

        db.documentDao().insert(DocumentEntity("passport", "Passport"))
        assertEquals("passport", db.documentDao().getAll().single().type)

        db.expenseDao().insert(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1)))
        // A delta of 0.0 demands an exact match, which holds because 12.5 is exactly representable
        // as a double.
        assertEquals(12.5, db.expenseDao().observeAll().first().single().amount, 0.0)

        val conversationId = db.conversationDao().insert(ConversationEntity())
        // The conversation's new id links this message to it, so loadFor on that id returns
        // exactly this one message.
        db.messageDao().insert(MessageEntity(conversationId, "user", "hello", null, null, null, null, null, null, 0x2800))
        assertEquals("hello", db.messageDao().loadFor(conversationId).single().content)

        // Makes the tracker check for changed tables now, so the observer has fired before the
        // assertion below.
        db.invalidationTracker.refreshVersionsSync()
        // any is used because a notification may report several tables together, and people need
        // only appear in one of them.
        assertTrue(synchronized(changed) { changed.any { "people" in it } })
        db.close()
    }
}
