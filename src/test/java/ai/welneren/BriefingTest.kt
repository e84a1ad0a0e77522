package ai.welneren

import ai.welneren.data.db.MoodEntity
import ai.welneren.data.db.ReminderEntity
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.SettingsKeys
import unnamed.getAll
import unnamed.insertEntry

/**
 * The started app's daily morning job generates today's briefing from the database (the stand-in model answers
 * with one item per line of the context the app gives it), stores it and pushes it to the inbox, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BriefingTest {
    @get:Rule
    val compose = createEmptyComposeRule() // the started screens' frames run on its clock

    private val today = LocalDate.now()

    /** The stand-in model with its key and the user's consent; daily briefings on or off. */
    private suspend fun useStubModel(app: StartedApp, pushBriefing: Boolean) {
        val provider = app.services.modelService.addCustomProvider("Stub", app.stubs.baseUrl())
        app.services.modelService.setProviderModel(provider, "stub-model", "test-key")
        app.services.modelService.editPreferences {
            it[SettingsKeys.CURRENT_PROVIDER] = provider; it[SettingsKeys.AI_CONSENT] = true; it[SettingsKeys.PUSH_BRIEFING] = pushBriefing
        }
        val end = System.currentTimeMillis() + 30_000 // the settings' state follows the store
        while (app.services.settingsRepository.settings.value.pushBriefing != pushBriefing && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    private suspend fun runMorningJob(app: StartedApp) = runDailyJob(app.activity.applicationContext, "morning")

    @Test
    fun morningJobGeneratesTheBriefingFromTheDatabase() {
        startApp().use { app ->
            val db = app.services.database
            runBlocking {
                useStubModel(app, true)
                db.reminderDao().save(ReminderEntity("Renew passport", "", today, "NONE", null, 0))
                runMorningJob(app)
                assertTrue(db.briefingDao().getByDate(today)!!.content.contains("Renew passport"))
            }
            compose.tap("Inbox")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Stub briefing").fetchSemanticsNodes().isNotEmpty() } // the briefing's headline in the inbox
            // A suggestion's row (the inbox list) opens the chat with its prompt and is read.
            compose.tap("提醒 $today Renew passport")
            compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription(app.activity.getString(R.string.chat_add_image))
                .fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(30_000) { runBlocking { db.inboxDao().getAll() }.single { it.prompt == "提醒 $today Renew passport" }.read }
        }
    }

    /** Daily briefings turned off in the settings: the morning job asks the model for none. */
    @Test
    fun noBriefingWhenTurnedOff() {
        startApp().use { app ->
            runBlocking {
                useStubModel(app, false)
                runMorningJob(app)
                assertNull(app.services.database.briefingDao().getByDate(today))
            }
        }
    }

    /** The evening job: two low moods of the last days make the model write a care reminder, which the inbox shows once a day. */
    @Test
    fun eveningJobSendsACareReminderForLowMoods() {
        startApp().use { app ->
            val db = app.services.database
            runBlocking {
                useStubModel(app, true)
                db.moodDao().insertEntry(MoodEntity(2, "tired", today.minusDays(1)))
                db.moodDao().insertEntry(MoodEntity(1, "", today))
                runDailyJob(app.activity.applicationContext, "evening")
                runDailyJob(app.activity.applicationContext, "evening") // the day's one is sent already
                assertEquals(listOf("Stub care"), db.inboxDao().getAll().filter { it.kind == "care" }.map { it.title })
            }
            compose.tap("Inbox")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Stub care").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
