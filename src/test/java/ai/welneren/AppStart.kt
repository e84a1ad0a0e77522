package ai.welneren

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.time.Instant
import java.time.ZoneId
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ModelService

/**
 * The app's start (README, "Start"): the stand-in servers of stubs/ on loopback and the account
 * and update settings ("server") pointing at them, then the launcher activity started as Android starts it
 * (WelnerenApp.onCreate, then MainActivity's create, start and resume) under Robolectric. Prints
 * the text of the composed screen, then runs each step of the `walk` property (steps separated by
 * `;`) and prints the screen again: `click TEXT` presses what shows TEXT (scrolling to it as the tests' tap does), `type FIELD=TEXT` types
 * into the field that shows FIELD, `send` presses the chat's send button, `back` presses back, `alarm` rings the next alarm, `notification`
 * taps the last notification, `share PATH [TEXT]` shares an image file as another app does, `pick PATH` answers the photo picker with an image file, `tag TAG` presses the control with that test tag, `finger` answers the biometric prompt, `record TYPE VALUE` puts a record into Health Connect as another app does,
 * `allow` or `deny` answers the permission request, `pinch TEXT` spreads two fingers on the image described as TEXT, `code EMAIL` types the login code sent to
 * EMAIL, `wait TEXT` waits until the screen shows TEXT, `sleep SECONDS` lets that time pass (the device's clock moves with the real one),
 * `work` prints the work WorkManager holds, `publish VERSION [URL]` publishes a release on the update service, `pings` prints the pings it took,
 * `stop` stops the stand-in servers, `apple NAME` signs in as Apple's NAME at the sign-in page the app opened, `link URI` hands the app a link,
 * `answer TEXT` sets what the stand-in model says to each request it answers without a tool call (`answer` alone clears it); `$STUB` in a step stands for the stand-in servers' base URL.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class Session {
        @get:Rule(order = 0)
        val servers = StubServers()

        @get:Rule(order = 1)
        val compose = createEmptyComposeRule()

        private val others = HashMap<String, unnamed.AccountSync>()
        private val families = HashMap<String, unnamed.AppServices>()

        private fun familyDevice(name: String) = otherDevice(name, servers.stubs.baseUrl()).also { d -> runBlocking {
            d.database.profileDao().upsert(ai.welneren.data.db.ProfileEntryEntity("self_nickname", name)); d.queueRepository.refresh() } }

        /** The other device's join by the code shown here (its join screen's steps: the request, then its effect, JoinEffect, until it joins). */
        private fun joinFamily(d: unnamed.AppServices) {
            val shown = Regex("\\d{4} \\d{4}")
            val code = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { generateSequence(listOf(it)) { l -> l.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { shown.matches(it.text) }.text.replace(" ", "")
            val session = unnamed.JoinSession(d.queueRepository.session().client)
            println("join: " + runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
                unnamed.TaskContinuation2(d.familySync, session, code, null, 5.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) })
            val states = listOf<Any?>(code, false, null).map { unnamed.AppUiUtils.mutableStateOf(it) }
            val effect = unnamed.JoinEffect(states[0], d, session, states[1], states[2],
                object : unnamed.Navigator { override fun back() {}; override fun navigate(route: String) {} }, unnamed.AppUiUtils.mutableStateOf(false), null)
            @Suppress("UNCHECKED_CAST")
            kotlinx.coroutines.GlobalScope.launch { (effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
        }

        @Test
        fun walk() {
            val app = startApp(compose.mainClock)
            // The model provider in use (ark_plan) answers from the stand-in model: its base URL setting points at this machine.
            runBlocking { app.services.modelService.editPreferences {
                it[ModelService.providerKey("ark_plan", "base")] = servers.stubs.baseUrl() } }
            // The device has a fingerprint sensor (Robolectric's stand-in: the `finger` step answers its prompt).
            org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
                app.activity.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
            show()
            for (step in System.getProperty("walk", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                println("> $step")
                val verb = step.substringBefore(' ')
                val rest = step.substringAfter(' ', "").replace("\$STUB", servers.stubs.baseUrl())
                when (verb) {
                    // What shows the text itself first (Assistant, beside Assistant profile), else what holds it within its text.
                    "click" -> compose.tap(rest, substring = compose.onAllNodes(hasClickAction() and hasText(rest)).fetchSemanticsNodes().isEmpty())
                    // The control with that test tag (one that shows an icon alone, such as the document editor's camera button).
                    "tag" -> shown(androidx.compose.ui.test.hasTestTag(rest)).onFirst().press()
                    "type" -> shown(hasSetTextAction() and hasText(rest.substringBefore('='), substring = true))
                        .onFirst().performTextReplacement(rest.substringAfter('='))
                    "send" -> sendButton().press()
                    // The switch of the row that shows the text (a switch shows no text of its own).
                    "toggle" -> shown(isToggleable() and hasAnySibling(hasText(rest, substring = true))).onFirst().press()
                    "back" -> androidx.test.espresso.Espresso.pressBackUnconditionally()
                    // Waits (30 s at most) until the screen shows the text (scrolled to it first where it is further down): a job's outcome that comes after the click.
                    "wait" -> hasText(rest, substring = true).let { text ->
                        if (compose.onAllNodes(text).fetchSemanticsNodes().isEmpty())
                            compose.onAllNodes(hasScrollToNodeAction()).onFirst().let { list ->
                                runCatching { list.performScrollToNode(text) }.onFailure { list.performScrollToIndex(0) } }
                        compose.waitUntil(30_000) { compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty() }
                    }
                    // The login code the stand-in account service sent to the email (a manual run prints it), into the code field.
                    "code" -> {
                        compose.waitUntil(30_000) { servers.stubs.accounts.lastCode(rest) != null }
                        shown(hasSetTextAction() and hasText("Verification code")).onFirst()
                            .performTextReplacement(servers.stubs.accounts.lastCode(rest)!!)
                    }
                    // The next alarm rings (notifications allowed); a tap on the last notification delivers its intent.
                    "alarm" -> app.activity.getSystemService(android.app.AlarmManager::class.java).let { org.robolectric.Shadows.shadowOf(it) }
                        .run { app.services.secureKeyStore.setGranted(true); fireAlarm(scheduledAlarms.first()) }
                    // Another app shares the image file at PATH (ACTION_SEND, image/png), with TEXT after a space if given.
                    "share" -> app.controller.newIntent(android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/png")
                        .putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(java.io.File(rest.substringBefore(' '))))
                        .apply { if (' ' in rest) putExtra(android.content.Intent.EXTRA_TEXT, rest.substringAfter(' ')) })
                    // The photo picker (the last activity started for a result) answers with the image file at PATH.
                    "pick" -> org.robolectric.Shadows.shadowOf(app.activity).run {
                        compose.waitUntil(30_000) { compose.waitForIdle(); peekNextStartedActivityForResult() != null }
                        receiveResult(nextStartedActivityForResult.intent,
                        android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(java.io.File(rest)))) }
                    // The next activity the app started (a chooser: its title and the intent it offers, with its streams).
                    "intent" -> println("intent: " + org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity?.let { i ->
                        listOf(i, i.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)).filterNotNull().joinToString(" > ") {
                            "${it.action} ${it.type ?: ""} ${it.extras?.let { e -> e.keySet().joinToString { k -> "$k=${e.get(k)}" } } ?: ""}" } })
                    // A finger on the sensor: the biometric prompt showing now succeeds.
                    "finger" -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    // Another app on the device writes a record into Health Connect (the stand-in), taken now: `record steps COUNT`
                    // (over the last minute), `record weight KG`.
                    "record" -> java.time.ZonedDateTime.now().let { now ->
                        val start = maxOf(now.minusMinutes(1), now.toLocalDate().atStartOfDay(now.zone))
                        val origin = androidx.health.connect.client.records.metadata.Metadata.manualEntry(null)
                        val value = rest.substringAfter(' ')
                        stubs.HealthConnectStub.client.put(when (rest.substringBefore(' ')) {
                            "steps" -> androidx.health.connect.client.records.StepsRecord(start.toInstant(), start.offset, now.toInstant(), now.offset, value.toLong(), origin)
                            "weight" -> androidx.health.connect.client.records.WeightRecord(now.toInstant(), now.offset,
                                androidx.health.connect.client.units.Mass.kilograms(value.toDouble()), origin)
                            else -> error("record steps COUNT or record weight KG")
                        })
                    }
                    // The user answers the permission request showing now (Health Connect's access screen): allows all it asks for, or denies it.
                    "allow", "deny" -> app.answerPermissions(compose, verb == "allow")
                    // Two fingers spread apart on the image described as TEXT; prints where it is drawn before and after.
                    "pinch" -> compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(rest)).onFirst().let { image ->
                        val before = image.getUnclippedBoundsInRoot()
                        image.performTouchInput { pinch(center - Offset(10f, 0f), center - Offset(100f, 0f), center + Offset(10f, 0f), center + Offset(100f, 0f)) }
                        compose.waitForIdle()
                        println("pinch: $before -> ${image.getUnclippedBoundsInRoot()}")
                    }
                    "notification" -> app.controller.newIntent(org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(
                        app.activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent)
                    // A second device, NAME, signs in to EMAIL with a code and asks this one for the account's key (the page shows its request).
                    "device" -> others[rest.substringBefore(' ')] = signInOtherDevice(rest.substringBefore(' '), rest.substringAfter(' '), servers.stubs)
                    // Whether the account service still takes that device's session; then that device's own round and its account sync, after which it shows its account or none.
                    "session" -> others.getValue(rest).let { d ->
                        println(runCatching { runBlocking { d.api.getAccount(d.cloud.session()!!) } }
                            .fold({ "session of $rest: accepted" }, { "session of $rest: refused (${it.message})" }))
                        // That device's own round: marked as lost, it hears who marked it (its notice) and its sync ends.
                        (d.app as WelnerenApp).container.syncManager.let { s -> runCatching { runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { s.sync() } } }
                            println("$rest: sync " + (if (s.isOn()) "on" else "off") + (s.state.value.removedBy?.let { ", marked as lost by $it" } ?: "")) }
                        runBlocking { d.refresh() }
                        println("$rest: " + (d.state.value.email?.let { "signed in as $it" } ?: "signed out"))
                    }
                    // Another family device, NAME (its own app on the same relay; its user's nickname NAME): `join NAME` sends its
                    // request under the code this screen shows and joins once this device accepts (as its join screen does);
                    // `person NAME TEXT` adds a family person TEXT (its real name too) there and syncs; `people NAME` syncs there and prints its people.
                    "join" -> joinFamily(families.getOrPut(rest) { familyDevice(rest) })
                    "person" -> families.getValue(rest.substringBefore(' ')).let { d -> runBlocking {
                        d.database.personDao().insert(ai.welneren.data.db.PersonEntity(rest.substringAfter(' '), "", null, null, null, null,
                            null, null, null, null, false, rest.substringAfter(' '), "family", null, null, null, null, null, null, 8298104 and 32768.inv()))
                        d.familySync.syncAll() } }
                    "people" -> families.getValue(rest).let { d -> runBlocking { d.familySync.syncAll()
                        println("people of $rest: " + d.database.personDao().getAll().joinToString { it.name }) } }
                    // Another device, NAME, given this device's sync key (its own app on the same relay), syncs, then marks this device as lost
                    // (its sync page's removal, SyncManager.removeDevice) and syncs again: this device's next round hears of it.
                    "lost" -> otherDevice(rest, servers.stubs.baseUrl()).syncManager.let { d -> runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        d.saveKey(app.services.syncManager.current()); d.enable(true); d.sync()
                        d.removeDevice(app.services.syncManager.deviceId, false); d.sync() } } }
                    // The app's sync round, as its worker (SyncWorker) runs it: the family's round and its same-person check, then this device's own.
                    "sync" -> println("sync: " + runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.services.syncManager.sync() } })
                    "work" -> printWork()
                    // The update service publishes a release (its version, and where to get it if given); `pings` prints the daily pings it took;
                    // `stop` stops the stand-in servers, so nothing answers at their address.
                    "publish" -> servers.stubs.updates.publish(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "pings" -> println("pings: " + servers.stubs.updates.pings().joinToString(" ").ifEmpty { "none" })
                    "stop" -> servers.stubs.stop()
                    "apple" -> app.signInWithApple(rest)
                    "link" -> app.openLink(rest)
                    // What the stand-in model says to each request it makes no tool call for (a plan, an estimate, a reading), as the tests set it; none: its own replies.
                    "answer" -> servers.stubs.model.answer = rest.ifEmpty { null }
                    // The daily job's run for the slot (morning, evening) as WorkManager starts it at its time.
                    "run" -> println("run: " + kotlinx.coroutines.runBlocking { runDailyJob(app.activity.applicationContext, rest) })
                    "sleep" -> repeat((rest.toDouble() * 10).toInt()) { Thread.sleep(100); compose.waitForIdle() }
                    else -> println("unknown step: $step")
                }
                app.followAppLocales()
                show()
            }
        }

        /** What [matcher] finds, once the screen shows it (30 s at most: a page opens as its data loads, as the tests' tap waits). */
        private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).also { nodes ->
            compose.waitUntil(30_000) { nodes.fetchSemanticsNodes().isNotEmpty() }
        }

        /** The chat's send button, which shows an icon alone (no text nor description): the first such control after the message field. */
        private fun sendButton(): SemanticsNodeInteraction {
            val nodes = compose.onAllNodes(hasClickAction() or hasSetTextAction()).fetchSemanticsNodes()
            val button = nodes.drop(nodes.indexOfFirst { SemanticsActions.SetText in it.config } + 1)
                .first { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
            return compose.onNode(SemanticsMatcher("the send button") { it.id == button.id })
        }

        /** Prints each work that WorkManager holds: its worker (tags), state and next run. */
        private fun printWork() {
            val app = RuntimeEnvironment.getApplication()
            for (work in WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()) {
                val next = Instant.ofEpochMilli(work.nextScheduleTimeMillis).atZone(ZoneId.systemDefault()).toLocalDateTime()
                println("work: ${work.tags.joinToString(",")} ${work.state}${work.periodicityInfo?.let { " every ${it.repeatIntervalMillis} ms" } ?: ""}, next $next")
            }
        }

        /** Prints the text each composed root shows, one node a line, indented by depth. */
        private fun show() {
            repeat(3) {
                Thread.sleep(100)
                compose.waitForIdle()
            }
            println("---- screen ----")
            compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { print(it, 0) }
        }

        private fun print(node: SemanticsNode, depth: Int) {
            val config = node.config
            val text = listOfNotNull(
                config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
                config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
                // A switch or checkbox shows its state: {on} or {off}.
                config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == androidx.compose.ui.state.ToggleableState.On) "{on}" else "{off}" },
            ).joinToString(" ")
            if (text.isNotEmpty()) println("  ".repeat(depth) + text)
            node.children.forEach { print(it, if (text.isNotEmpty()) depth + 1 else depth) }
        }
    }
}
