package ai.welneren

import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.AndroidKeyStoreStub
import unnamed.AppServices
import unnamed.CircleKeys
import unnamed.findByUid

/** This device's own sync from the start (Me > Assistant > Sync), a second device holding the same key on the stub relay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OwnSyncTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    // The v2 rule (StandardTestDispatcher): the page's effects resume on the test's thread, never on the IO thread their work ends on.
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun app() = RuntimeEnvironment.getApplication()

    private fun person(name: String) = PersonEntity(name, "friend", null, null, null, null, null, null, null, null, false, null, null,
        null, null, null, null, null, null, 8298104 or 65536)

    /** The other device, with this device's key, after a round of each: whether it holds [person]. */
    private fun reaches(a: AppServices, other: AppServices, person: PersonEntity): Boolean {
        // The rounds run off the main thread and the rule waits for them: a round of the page's own (its effect) goes on on the main thread.
        val rounds = CoroutineScope(Dispatchers.IO).async { a.syncManager.sync(); other.syncManager.sync() }
        compose.waitUntil(30_000) { rounds.isCompleted }
        return runBlocking { rounds.await(); other.database.personDao().findByUid(person.uid) != null }
    }

    /** The page's wait: the test's clock moves on (the page's effects wait on it) until [done]; it fails after 30 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) { assertTrue("not done in 30 s", System.currentTimeMillis() < end); Thread.sleep(50); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }
    }

    /** Whether the relay's copy of [keys]' circle holds a batch, as a device lists it (GET its batches under its key). */
    private fun relayHoldsBatches(keys: CircleKeys): Boolean = (URL(servers.stubs.baseUrl() + "/v1/c/" + keys.circleId + "/batches")
        .openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Bearer " + keys.authKey) }
        .inputStream.reader().readText().let { Json.parseToJsonElement(it).jsonObject["items"]!!.jsonArray.isNotEmpty() }

    /**
     * Turn on sync (the intro) makes the circle: a person reaches the device with the same key and one of that device's comes back, and with the sync key switch on a provider's API key; switched off, no round goes
     * out; on again, it does; Erase synced data empties the relay's copy (a third device with the key receives nothing); the
     * Repair's Rebuild sends everything out again; the server address set on the page takes the next round to that relay.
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
            val ada = person("Ada")
            runBlocking { b.database.personDao().insert(ada) }
            assertTrue(reaches(b, a, ada))
            // The sync key switch on (here on the page, there too): a provider's API key set here reaches the other device.
            runBlocking { a.modelService.storeApiKey("ark_plan", "sk-test", false) }
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(app().getString(R.string.sync_key_title)))
            compose.onAllNodes(isToggleable() and hasAnySibling(hasText(app().getString(R.string.sync_key_title)))).onFirst()
                .performSemanticsAction(SemanticsActions.OnClick)
            await { a.syncManager.state.value.syncApiKey }
            b.syncManager.setSyncApiKey(true)
            reaches(a, b, mia)
            assertEquals("sk-test", runBlocking { b.modelService.decryptApiKey("ark_plan") })
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToIndex(0)

            await { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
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
            await { !relayHoldsBatches(a.syncManager.current()!!) }
            val c = otherDevice("c", servers.stubs.baseUrl())
            c.syncManager.saveKey(a.syncManager.current())
            runBlocking { c.syncManager.enable(true); withContext(Dispatchers.IO) { c.syncManager.sync() } }
            assertEquals(listOf(null, null), listOf(mia, leo).map { runBlocking { c.database.personDao().findByUid(it.uid) } })
            // Repair's Rebuild sends every record out again: the emptied relay holds them once more.
            compose.tap(app().getString(R.string.sync_rebuild))
            await { runBlocking { withContext(Dispatchers.IO) { c.syncManager.sync() }; c.database.personDao().findByUid(leo.uid) } != null }
            assertEquals("Leo", runBlocking { c.database.personDao().findByUid(leo.uid) }?.name)

            // The server row's form points this device's sync at another relay: the next round goes there, not to the first.
            val other = stubs.StubServer.start(0)
            try {
                compose.tap(app().getString(R.string.sync_server_title))
                await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // the server form
                compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(other.baseUrl())
                compose.tap(app().getString(R.string.common_save))
                await { a.syncManager.state.value.config.address == other.baseUrl() }
                val d = otherDevice("d", other.baseUrl())
                d.syncManager.saveKey(a.syncManager.current())
                runBlocking { d.syncManager.enable(true) }
                val ivy = person("Ivy")
                runBlocking { a.database.personDao().insert(ivy) }
                assertTrue(reaches(a, d, ivy))
                assertFalse(reaches(a, b, ivy))
                await { compose.onAllNodes(hasText(other.baseUrl())).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasText(other.baseUrl())).onFirst().assertExists()
            } finally {
                other.stop()
            }
        }
    }

    /** Two devices on one circle key, without the pages: [a] makes the circle, [b] takes its key. */
    private fun pairedDevices(): kotlin.Pair<AppServices, AppServices> {
        AndroidKeyStoreStub.install()
        val (a, b) = otherDevice("a", servers.stubs.baseUrl()) to otherDevice("b", servers.stubs.baseUrl())
        runBlocking { a.syncManager.enable(true) }
        b.syncManager.saveKey(a.syncManager.current())
        runBlocking { b.syncManager.enable(true) }
        return a to b
    }

    /** An attachment queued for upload whose file was deleted since holds back no round: a person still reaches the other device. */
    @Test
    fun aDeletedAttachmentHoldsBackNoRound() {
        val (a, b) = pairedDevices()
        a.syncManager.store.addBlobOut("0".repeat(64), File(app().filesDir, "deleted.jpg").path)
        val mia = person("Mia")
        runBlocking { a.database.personDao().insert(mia) }
        runBlocking { withContext(Dispatchers.IO) { a.syncManager.sync(); b.syncManager.sync() } }
        assertEquals("Mia", runBlocking { b.database.personDao().findByUid(mia.uid) }?.name)
    }

    /** A stored circle key this device cannot read (its key store lost the key): sync is off, and turning it on makes a new circle. */
    @Test
    fun anUnreadableKeyTurnsSyncOffUntilANewCircle() {
        val a = pairedDevices().first
        a.syncManager.prefs.edit().putString("k", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit()
        assertFalse(a.syncManager.isOn())
        runBlocking { a.syncManager.enable(true) }
        assertTrue(a.syncManager.isOn() && a.syncManager.current() != null)
    }
}
