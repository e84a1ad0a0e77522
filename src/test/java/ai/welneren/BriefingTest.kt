package ai.welneren

import ai.welneren.data.db.ReminderEntity
import ai.welneren.system.DailyWorker
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.SettingsKeys

/**
 * (issue 14) The started app's daily morning job generates today's briefing from the database (the stand-in model answers
 * with one item per line of the context the app gives it), stores it and pushes it to the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BriefingTest {
    @get:Rule
    val compose = createEmptyComposeRule() // the started screens' frames run on its clock

    @Test
    fun morningJobGeneratesTheBriefingFromTheDatabase() = startApp().use { app ->
        val db = app.services.database
        val today = LocalDate.now()
        runBlocking {
            val provider = app.services.modelService.addCustomProvider("Stub", app.stubs.baseUrl())
            app.services.modelService.setProviderModel(provider, "stub-model", "test-key")
            app.services.modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = provider; it[SettingsKeys.AI_CONSENT] = true }
            db.reminderDao().save(ReminderEntity("Renew passport", "", today, "NONE", null, 0))
            // The job's parameters as WorkManager hands them (its task executor, factory and updaters, which the job doesn't use, left out).
            val params = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), workDataOf("slot" to "morning"),
                emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.Default,
                null, null, null, null) as WorkerParameters
            DailyWorker(app.activity.applicationContext, params).doWork()
            assertTrue(db.briefingDao().getByDate(today)!!.content.contains("Renew passport"))
            assertTrue(db.inboxRepository().existsForDedupKey("brief:$today"))
        }
    }
}
