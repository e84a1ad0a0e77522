package ai.welneren

import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppServices
import unnamed.findByUid

/** This device's own sync from the start (Me > Assistant > Sync), a second device holding the same key on the stub relay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OwnSyncTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun app() = RuntimeEnvironment.getApplication()

    private fun person(name: String) = PersonEntity(name, "friend", null, null, null, null, null, null, null, null, false, null, null,
        null, null, null, null, null, null, 8298104 or 65536)

    /** The other device, with this device's key, after a round of each: whether it holds [person]. */
    private fun reaches(a: AppServices, other: AppServices, person: PersonEntity): Boolean = runBlocking {
        withContext(Dispatchers.IO) { a.syncManager.sync(); other.syncManager.sync() }
        other.database.personDao().findByUid(person.uid) != null
    }

    private fun await(done: () -> Boolean) =
        repeat(200) { if (!done()) { Thread.sleep(50); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() } }

    /**
     * Turn on sync (the intro) makes the circle: a person reaches the device with the same key; switched off, no round goes
     * out; on again, it does; Erase synced data empties the relay's copy (a third device with the key receives nothing).
     */
    @Test
    fun ownSyncIsTurnedOnAndOffAndItsCopyErased() {
        startApp(compose.mainClock).use { started ->
            val a = started.services
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.sync_title))
            compose.tap(app().getString(R.string.sync_intro_start))
            await { a.syncManager.isOn() }
            val b = otherDevice("b", servers.stubs.baseUrl())
            b.syncManager.saveKey(a.syncManager.current())
            runBlocking { b.syncManager.enable(true) }
            val (mia, leo) = person("Mia") to person("Leo")
            runBlocking { a.database.personDao().insert(mia) }
            assertTrue(reaches(a, b, mia))

            compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            await { !a.syncManager.isOn() }
            assertFalse(a.syncManager.isOn())
            runBlocking { a.database.personDao().insert(leo) }
            assertFalse(reaches(a, b, leo))
            compose.onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            await { a.syncManager.isOn() }
            assertTrue(reaches(a, b, leo))

            compose.tap(app().getString(R.string.sync_erase))
            compose.onAllNodes(hasText(app().getString(R.string.sync_erase))).onLast().performSemanticsAction(SemanticsActions.OnClick)
            repeat(20) { Thread.sleep(100); compose.waitForIdle() }
            val c = otherDevice("c", servers.stubs.baseUrl())
            c.syncManager.saveKey(a.syncManager.current())
            runBlocking { c.syncManager.enable(true); withContext(Dispatchers.IO) { c.syncManager.sync() } }
            assertEquals(listOf(null, null), listOf(mia, leo).map { runBlocking { c.database.personDao().findByUid(it.uid) } })
        }
    }
}
