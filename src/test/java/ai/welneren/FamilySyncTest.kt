package ai.welneren

import ai.welneren.data.db.PersonEntity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performSemanticsAction
import android.content.ContextWrapper
import android.os.Looper
import androidx.room.withTransaction
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ai.welneren.data.db.DocumentEntity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.AndroidKeyStoreStub
import unnamed.Account
import unnamed.AppServices
import unnamed.AppUiUtils
import unnamed.CircleKeys
import unnamed.CodeGenerator
import unnamed.JoinEffect
import unnamed.JoinSession
import unnamed.Navigator
import unnamed.PairRequest
import unnamed.SendResult
import unnamed.Session
import unnamed.queuedOps
import unnamed.SwitchedSuspendLambda
import unnamed.TaskContinuation2
import unnamed.copy
import unnamed.findByUid

/**
 * The family jobs from the start (create and invite, join by code, merge), the other device a plain app instance (its own
 * files, preferences and database) on the same stub relay; then the rules they rest on: edits and deletes travel, a code
 * carries one request; the leave from the account page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FamilySyncTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    // The v2 rule: the pages' effects resume on the test's thread (StandardTestDispatcher), never on the IO thread their work ends on.
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun start() {
        AndroidKeyStoreStub.install()
    }

    private fun device(name: String): AppServices = otherDevice(name, servers.stubs.baseUrl())

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(step: Any): Any? = withContext(Dispatchers.IO, step as suspend CoroutineScope.() -> Any?)

    /** The member's device shows a code; the new device sends its request under it, the member answers, the new device joins. */
    private suspend fun pair(member: AppServices, joiner: AppServices) {
        val code = CodeGenerator.generate()
        val session = JoinSession(joiner.syncManager.deviceId)
        assertEquals(SendResult.SENT, run(TaskContinuation2(joiner.familySync, session, code, null, 5.toByte())))
        val request = run(SwitchedSuspendLambda(member.familySync, code, null, 10.toByte())) as PairRequest
        assertEquals(SendResult.SENT, run(SwitchedSuspendLambda(request, member.familySync, null, 9.toByte())))
        assertNull(join(joiner, session, code))
    }

    /** The join screen's effect under [code] (JoinEffect, its loading state off as the screen starts it) until its join job ends; its error. */
    private fun join(joiner: AppServices, session: JoinSession, code: String): Any? {
        val (loading, error) = AppUiUtils.mutableStateOf(false) to AppUiUtils.mutableStateOf(null)
        val join = JoinEffect(AppUiUtils.mutableStateOf(code), joiner, session, loading, error,
            object : Navigator { override fun back() {}; override fun navigate(route: String) {} }, AppUiUtils.mutableStateOf(false), null)
        runBlocking { withTimeout(30_000) { coroutineScope { (join as suspend CoroutineScope.() -> Unit).invoke(this) } } }
        repeat(400) { if (loading.value == true) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertFalse("the join still runs after 20 s", loading.value == true)
        return error.value
    }

    /** An edit on the joined device reaches the member's; a delete on the member's device removes the person on the other. */
    @Test
    fun editsAndDeletesReachThePairedDevice() = runBlocking {
        val (a, b) = device("a") to device("b")
        a.familySync.create("Home", true, emptyList<Any>())
        pair(a, b)
        val person = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null, "family",
            null, null, null, null, null, null, 8298104)
        a.database.personDao().insert(person)
        a.familySync.syncAll()
        b.familySync.syncAll()
        val received = b.database.personDao().findByUid(person.uid)!!
        b.database.personDao().insert(PersonEntity.copy(received, null, null, null, null, null, "555-0100", null, null, null, null,
            null, null, false, null, null, null, null, null, null, null, null, 0x7fffff and 64.inv()))
        b.familySync.syncAll()
        a.familySync.syncAll()
        val edited = a.database.personDao().findByUid(person.uid)!!
        assertEquals("555-0100", edited.phone)
        a.database.personDao().deleteById(edited.id)
        a.familySync.syncAll()
        b.familySync.syncAll()
        assertNull(b.database.personDao().findByUid(person.uid))
    }

    /** A code carries one request: a second device sending under it is told the code is used; a code nobody sent under has no request. */
    @Test
    fun aCodeCarriesOneRequest() = runBlocking {
        val (a, b) = device("a") to device("b")
        val code = CodeGenerator.generate()
        assertEquals(SendResult.SENT, run(TaskContinuation2(b.familySync, JoinSession("b1"), code, null, 5.toByte())))
        assertEquals(SendResult.USED, run(TaskContinuation2(b.familySync, JoinSession("b2"), code, null, 5.toByte())))
        assertNull(run(SwitchedSuspendLambda(a.familySync, CodeGenerator.generate(), null, 10.toByte())))
    }

    /**
     * From the start, a joined device's account page (Me > Account, signed in) shows its family and Leave family, which ends
     * the account's membership on the account service and this device's membership of the circle: a session the account
     * service doesn't hold is refused, and the member and its devices are back, their queued deletions dropped, with the
     * leave's failure shown; signed in for real, the account's membership (put from the session) ends on the service, the
     * device leaves the circle and its removal reaches the other device.
     */
    @Test
    fun aJoinedDeviceLeavesFromTheAccountPage() {
        startApp().use { started ->
            val (a, b) = device("a") to started.services
            runBlocking { a.familySync.create("Home", true, emptyList<Any>()); pair(a, b) }
            val member = b.familySync.familyStore.getString("memberUid")!!
            fun devices() = runBlocking { b.database.familyDao().observeDevices().first() }.count { it.memberUid == member }
            val before = devices()
            b.E.applySettings(Session("t", Account("b@example.com", null, 0, emptyList()), false), null)
            compose.tap("Me")
            compose.tap("Account")
            compose.tap(app().getString(R.string.account_family_leave))
            await { shown(app().getString(R.string.family_leave_failed)) }
            assertTrue(shown(app().getString(R.string.family_leave_failed)))
            assertTrue(b.familySync.isJoined() && runBlocking { b.database.familyDao().findByUid(member) } != null)
            assertTrue(before > 0 && devices() == before)
            assertTrue(b.familySync.syncRepository.queuedOps(2).none { it.second.deleted == true })

            val email = "b@example.com"
            val session = runBlocking {
                b.E.api.requestCode(email, "register")
                b.E.api.register(email, servers.stubs.accounts.lastCode(email)!!, "salt", "auth", null)
            }
            b.E.applySettings(session, null)
            fun family() = (URL(servers.stubs.baseUrl() + "/v1/account").openConnection() as HttpURLConnection)
                .apply { setRequestProperty("Authorization", "Bearer " + session.token) }
                .inputStream.reader().readText().let { Json.parseToJsonElement(it).jsonObject["family"] }
            await { family() is JsonObject }
            assertTrue(family() is JsonObject)
            compose.tap(app().getString(R.string.account_family_leave))
            await { !b.familySync.isJoined() }
            assertNull(b.familySync.keys())
            assertEquals(JsonNull, family())
            runBlocking { a.familySync.syncAll() }
            assertNull(runBlocking { a.database.familyDao().findByUid(member) })
            // The page follows at once: its family block (the member's line and Leave family) is gone without reopening it.
            await { !shown(app().getString(R.string.account_family_leave)) }
            assertFalse(shown(app().getString(R.string.account_family_leave)))
        }
    }

    /** The page's wait: the test's clock moves on (the pages' effects wait on it) until [done]; it fails after 30 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) { assertTrue("not done in 30 s", System.currentTimeMillis() < end); Thread.sleep(50); compose.mainClock.advanceTimeBy(500); compose.waitForIdle() }
    }

    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /**
     * From the start, the member's side (Me > Assistant > Family > Create a family): the family is created and the invite page
     * shows its code; a device's request under it is accepted and the device joins the circle. A family person written on
     * this device, with a document, reaches the joined one by the app's background sync alone (a family edit schedules a round that
     * WorkManager runs, SyncWorker); a personal one stays.
     */
    @Test
    fun aFamilyCreatedFromTheStartTakesInADeviceAndSyncsItsPeople() {
        startApp().use { started ->
            val (a, b) = started.services to device("b")
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            compose.tap(app().getString(R.string.family_create))
            await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Home")
            compose.tap(app().getString(R.string.family_continue))
            val shownCode = Regex("\\d{4} \\d{4}")
            fun codes() = compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("code") { node ->
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { shownCode.matches(it.text) } }).fetchSemanticsNodes()
            await { codes().isNotEmpty() }
            val code = codes().single().config[SemanticsProperties.Text].single().text.replace(" ", "")
            val session = JoinSession(b.syncManager.deviceId)
            runBlocking { assertEquals(SendResult.SENT, run(TaskContinuation2(b.familySync, session, code, null, 5.toByte()))) }
            val accept = app().getString(R.string.family_accept)
            await { shown(accept) }
            compose.onAllNodes(hasText(accept)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            await { !shown(accept) } // the answer is sent (the sheet closes once it is)
            assertNull(join(b, session, code))
            assertEquals(a.familySync.keys()?.circleId, b.familySync.keys()?.circleId)
            // The joined device's own member row (FamilyMemberCreator2 1) reaches the invite page's poll: it says who joined.
            val joinedMember = b.familySync.state.value.memberUid
            assertTrue(joinedMember != null)
            await { shown("joined Home", substring = true) }
            assertTrue(compose.onRoot(useUnmergedTree = true).printToString(), shown("joined Home", substring = true))
            // The joined member has no name of its own: the default self name shows in the app's language, not as given ("\u6211").
            assertFalse(shown("\u6211", substring = true))
            assertTrue(a.familySync.state.value.members.any { it.uid == joinedMember })
            assertEquals(2, a.familySync.state.value.devices.size)

            val person = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null, "family",
                null, null, null, null, null, null, 8298104)
            val own = PersonEntity("Leo", "friend", null, null, null, null, null, null, null, null, false, null, null,
                null, null, null, null, null, null, 8298104 or 65536)
            fun rounds() = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("sync-soon").get()
            // A round that has not yet run may take the edit (its check for unsent data can come after that round).
            val earlier = rounds().filter { it.state.isFinished }.map { it.id }.toSet()
            runBlocking {
                a.database.withTransaction {
                    val id = a.database.personDao().insert(person)
                    a.database.documentDao().insert(DocumentEntity("passport", "Passport").copy(number = "E0", personId = id))
                    a.database.personDao().insert(own)
                }
            }
            // The family edit schedules a sync round soon (ItemCountLoader 1): once its delay (3 s) has passed, WorkManager runs its
            // worker (SyncWorker) on the online network; the other device then takes the round's batch.
            fun received() = runBlocking { b.familySync.syncAll(); b.database.documentDao().getAll() }.any { it.number == "E0" }
            var (checked, arrived) = emptySet<java.util.UUID>() to false
            val until = System.nanoTime() + 60_000_000_000
            while (!arrived && System.nanoTime() < until) {
                val ran = rounds().filter { it.id !in earlier && it.state == WorkInfo.State.SUCCEEDED }.map { it.id }.toSet()
                if ((ran - checked).isNotEmpty()) { checked = ran; arrived = received() }
                if (!arrived) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            }
            assertTrue(rounds().toString(), arrived)
            assertEquals("Mia", runBlocking { b.database.personDao().findByUid(person.uid) }?.name)
            assertNull(runBlocking { b.database.personDao().findByUid(own.uid) })
            // The family's member made by the create step is on the joined device too.
            assertTrue(runBlocking { b.database.familyDao().members() }.map { it.uid }.contains(runBlocking { a.familySync.getMemberUid() }))
        }
    }

    /**
     * From the start, the joiner's side (Me > Assistant > Family > Join): a typed code carries the request; once the member's
     * device answers, this device joins its circle, receives the family's people and shows the family's page.
     */
    @Test
    fun aDeviceJoinsFromTheStartByATypedCode() {
        startApp().use { started ->
            val a = device("a")
            val person = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null, "family",
                null, null, null, null, null, null, 8298104)
            runBlocking { a.familySync.create("Home", true, emptyList<Any>()); a.database.personDao().insert(person); a.familySync.syncAll() }
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            compose.tap(app().getString(R.string.family_join_confirm))
            val code = CodeGenerator.generate()
            await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(code)
            compose.tap(app().getString(R.string.family_join_confirm))
            var request: Any? = null
            await { request = runBlocking { run(SwitchedSuspendLambda(a.familySync, code, null, 10.toByte())) }; request != null }
            runBlocking { assertEquals(SendResult.SENT, run(SwitchedSuspendLambda(request as PairRequest, a.familySync, null, 9.toByte()))) }
            val b = started.services
            await { b.familySync.isJoined() && shown("Home") }
            assertEquals(a.familySync.keys()?.circleId, b.familySync.keys()?.circleId)
            assertEquals("Mia", runBlocking { b.database.personDao().findByUid(person.uid) }?.name)
            assertTrue(compose.onRoot(useUnmergedTree = true).printToString(), shown("Home"))
            assertFalse(shown(app().getString(R.string.family_queue_title)))
            // The family's members section: the member's row (FamilyMembersContent), tagged with its uid.
            val member = runBlocking { a.familySync.getMemberUid() }
            await { compose.onAllNodes(hasTestTag("member-$member"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasTestTag("member-$member"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /**
     * The merge job from the start: the app's sync round (as its worker runs it) finds a family person who is one of the
     * user's own people (the same real name); the Inbox offers the merge and Accept makes them one (the own one goes).
     */
    @Test
    fun theInboxMergesAFamilyPersonWithTheUsersOwnOne() {
        startApp().use { started ->
            val services = started.services
            services.familySync.saveKeys(CircleKeys.generate())
            val member = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, "Mia Berg",
                "family", null, null, null, null, null, null, 8298104 and 32768.inv())
            val own = PersonEntity("Mia", "daughter", null, null, null, "555-0100", null, null, null, null, false, "Mia Berg",
                null, null, null, null, null, null, null, (8298104 and 32768.inv() and 64.inv()) or 65536)
            runBlocking {
                services.database.personDao().insert(member)
                services.database.personDao().insert(own)
                withContext(Dispatchers.IO) { services.syncManager.sync() }
            }
            compose.tap("Inbox")
            compose.tap(app().getString(R.string.family_accept))
            await { runBlocking { services.database.personDao().findByUid(own.uid) } == null }
            assertNull(runBlocking { services.database.personDao().findByUid(own.uid) })
            assertEquals("555-0100", runBlocking { services.database.personDao().findByUid(member.uid) }?.phone)
        }
    }

    /** From the start, a person's page with the family on (FamilyScreenLambda 23): More options > Link makes the user's own person one with the family person of the same name. */
    @Test
    fun aPersonPageLinksItsFamilyMatch() {
        startApp().use { started ->
            val services = started.services
            services.familySync.saveKeys(CircleKeys.generate())
            val member = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, "Mia Berg",
                "family", null, null, null, null, null, null, 8298104 and 32768.inv())
            val own = PersonEntity("Mia", "friend", null, null, null, "555-0100", null, null, null, null, false, "Mia Berg",
                null, null, null, null, null, null, null, (8298104 and 32768.inv() and 64.inv()) or 65536)
            runBlocking { services.database.personDao().insert(member); services.database.personDao().insert(own); services.familySync.refresh() }
            compose.tap("No birthdays yet")
            compose.tap("friend", substring = true)
            await { compose.onAllNodes(hasTestTag("person-add-document")).fetchSemanticsNodes().isNotEmpty() } // the person's page, once loaded
            compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(app().getString(R.string.common_more_options))).onLast().press()
            compose.tap(app().getString(R.string.family_link))
            compose.onAllNodes(hasText(app().getString(R.string.family_link))).onLast().performSemanticsAction(SemanticsActions.OnClick)
            await { runBlocking { services.database.personDao().findByUid(own.uid) } == null }
            assertNull(runBlocking { services.database.personDao().findByUid(own.uid) })
            assertEquals("555-0100", runBlocking { services.database.personDao().findByUid(member.uid) }?.phone)
        }
    }

    /**
     * From the start, the family's members page (Me > Assistant > Family > Family members): a person of the user's own is
     * added from the picker and reaches the other device; the other device's member opens its page, which pings, links it
     * to a family person and removes it from the family (the circle moves on without it).
     */
    @Test
    fun theMembersPageAddsPeopleAndActsOnAMember() {
        startApp().use { started ->
            val (a, b) = started.services to device("b")
            val leo = PersonEntity("Leo", "son", null, null, null, null, null, null, null, null, false, null, null,
                null, null, null, null, null, null, 8298104 or 65536)
            runBlocking {
                a.familySync.create("Home", true, emptyList<Any>())
                a.database.personDao().insert(leo)
                pair(a, b)
                b.database.profileDao().upsert(ai.welneren.data.db.ProfileEntryEntity("self_nickname", "Ben"))
                coroutineScope { unnamed.FamilyMemberCreator2(b.familySync, null).invoke(this) }
                a.familySync.syncAll()
            }
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            compose.tap(app().getString(R.string.family_people_title))
            compose.tap(app().getString(R.string.family_people_add))
            compose.tap("son", substring = true)
            compose.tap(app().getString(R.string.family_add_selected, 1))
            // ... and its round has sent Leo out once the picker's Add button goes (after its sync).
            await { runBlocking { a.database.personDao().findByUid(leo.uid) }?.scope == "family" && shown("Leo") &&
                !shown(app().getString(R.string.family_add_selected, 1)) }
            runBlocking { b.familySync.syncAll() }
            assertEquals("family", runBlocking { b.database.personDao().findByUid(leo.uid) }?.scope)

            compose.tap("Ben")
            await { shown("1 device", substring = true) }
            assertTrue(shown("1 device", substring = true))
            // The ping is a round with the family: a person the other device has sent since comes in. WorkManager's rounds are
            // stopped first (a round under way ends), so that the round is the ping's.
            WorkManager.getInstance(app()).cancelAllWork().result.get()
            await { !a.familySync.mutex.isLocked }
            val ivy = PersonEntity("Ivy", "niece", null, null, null, null, null, null, null, null, false, null, "family",
                null, null, null, null, null, null, 8298104)
            runBlocking { b.database.personDao().insert(ivy); b.familySync.syncAll() }
            compose.tap(app().getString(R.string.family_ping))
            await { runBlocking { a.database.personDao().findByUid(ivy.uid) } != null }
            compose.tap(app().getString(R.string.family_link))
            compose.tap("Leo")
            val ben = b.familySync.familyStore.getString("memberUid")
            await { runBlocking { a.database.familyDao().members() }.any { it.uid == ben && it.personUid == leo.uid } }
            compose.tap(app().getString(R.string.common_delete))
            compose.onAllNodes(hasText(app().getString(R.string.common_delete))).onLast().performSemanticsAction(SemanticsActions.OnClick)
            await { a.familySync.state.value.members.none { it.uid == ben } }
            assertTrue(a.familySync.state.value.members.none { it.uid == ben })
            assertFalse(a.familySync.keys()?.circleId == b.familySync.keys()?.circleId)
        }
    }

    /** From the start (Me > Assistant > Family): a device in a family whose key it can't read shows the family page's load error (ContentLambda 6). */
    @Test
    fun theFamilyPageTellsOfAKeyItCannotRead() {
        startApp().use { started ->
            started.services.familySync.prefs.edit().putString("k", "unreadable").commit()
            runBlocking { started.services.familySync.refresh() }
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            await { shown(app().getString(R.string.family_load_error)) }
            assertTrue(shown(app().getString(R.string.family_load_error)))
        }
    }

    /** From the start (Me > Assistant > Family > Family sync): switched off, a family person stays on this device; on again, it goes out. */
    @Test
    fun familySyncIsSwitchedOffAndOn() {
        startApp().use { started ->
            val (a, b) = started.services to device("b")
            val mia = PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null, "family",
                null, null, null, null, null, null, 8298104)
            runBlocking { a.familySync.create("Home", true, emptyList<Any>()); pair(a, b) }
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            compose.tap(app().getString(R.string.family_sync_title))
            await { compose.onAllNodes(androidx.compose.ui.test.isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(androidx.compose.ui.test.isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
            await { !a.familySync.syncOn }
            assertFalse(a.familySync.syncOn)
            runBlocking { a.database.personDao().insert(mia); a.familySync.syncAll(); b.familySync.syncAll() }
            assertNull(runBlocking { b.database.personDao().findByUid(mia.uid) })
            compose.onNode(androidx.compose.ui.test.isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
            await { a.familySync.state.value.lastError == null && runBlocking { b.familySync.syncAll(); b.database.personDao().findByUid(mia.uid) } != null }
            assertEquals("Mia", runBlocking { b.database.personDao().findByUid(mia.uid) }?.name)
        }
    }

    /** From the start, the create page (Me > Assistant > Family > Create a family) lists an own device whose app is too old for a family. */
    @Test
    fun theCreatePageListsAnOwnDeviceTooOldForAFamily() {
        startApp().use { started ->
            val store = started.services.syncManager.store
            store.db().execute("INSERT INTO ${store.tables.table("devices")} (device, lastSeen) VALUES (?, ?)", arrayOf("d1", 1L))
            store.db().execute("INSERT INTO ${store.tables.table("device_info")} (device, name, model, platform, app) VALUES (?, ?, ?, ?, ?)",
                arrayOf("d1", "Old tablet", "", "android", "1.4.9"))
            runBlocking { started.services.syncManager.refreshStatus() }
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            compose.tap(app().getString(R.string.family_create))
            await { shown("Old tablet", substring = true) }
            assertTrue(shown("Old tablet", substring = true))
        }
    }

    /**
     * Another device of the user's own sync marks this one as lost: this device's next round stops its sync and the family
     * page tells who removed it, until Got it.
     */
    @Test
    fun aDeviceRemovedByAnotherIsToldOnTheFamilyPage() {
        startApp().use { started ->
            val (a, b) = started.services.syncManager to device("b").syncManager
            a.saveKey(CircleKeys.generate())
            runBlocking { withContext(Dispatchers.IO) {
                a.enable(true); b.saveKey(a.current()); b.enable(true); b.sync()
                b.removeDevice(a.deviceId, false); b.sync(); a.sync()
            } }
            assertFalse(a.isOn())
            compose.tap("Me")
            compose.tap(app().getString(R.string.settings_assistant))
            compose.tap(app().getString(R.string.family_settings_title))
            assertTrue(shown(app().getString(R.string.sync_removed_by, b.status.value.self.name)))
            compose.tap(app().getString(R.string.common_got_it))
            await { a.status.value.removedBy == null }
            assertNull(a.status.value.removedBy)
        }
    }

    private fun app() = RuntimeEnvironment.getApplication()
}
