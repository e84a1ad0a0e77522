package ai.welneren

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.PersonEntity
import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ContactFilters
import unnamed.ToolResults

/** Whom the phone tools' "to" means (the dial, sms and call-card tools): a number as given, else a person's phone, else a refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneToolTest {
    @Test
    fun aNumberIsTakenAsGivenAPersonByNameOrRelationAndOthersAreRefused() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "welneren.db")
            .addMigrations(*AppDatabase.MIGRATIONS).build()
        val people = db.personDao()
        people.insert(PersonEntity("王芳", "妈妈", null, null, null, "138 0000 0000", null, null, null, null, false, null, null, null,
            null, null, null, null, null, 8298104 or 65536 and 64.inv()))
        people.insert(PersonEntity("Bob", "friend", null, null, null, null, null, null, null, null, false, null, null, null,
            null, null, null, null, null, 8298104 or 65536))
        assertEquals("+86 (10) 1234-5678" to "+86 (10) 1234-5678", ToolResults.resolveCallee(people, ContactFilters.names, " +86 (10) 1234-5678 "))
        assertEquals("王芳" to "138 0000 0000", ToolResults.resolveCallee(people, ContactFilters.names, "老妈"))
        // Bob has no phone; nobody is called Eve; "12" is too short to be a number. The refusal's reason is what the model is told.
        for ((to, reason) in listOf("Bob" to "Bob没有记录电话号码", "Eve" to "没有找到「Eve」的号码", "12" to "没有找到「12」的号码")) {
            val refusal = runCatching { ToolResults.resolveNumber(people, ContactFilters.names, to) }.exceptionOrNull()
            assertEquals(to, reason, (refusal as IllegalStateException).message)
        }
        db.close()
    }
}
