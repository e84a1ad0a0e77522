package ai.welneren

import ai.welneren.data.db.ReminderEntity
import android.app.AlarmManager
import android.app.NotificationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.getAll

/**
 * The reminders' alarms (the app's reminder scheduler): a monthly reminder anchored on the 31st rings on the month's
 * last day at its time; a one-off reminder whose day has passed and an untimed one get no alarm. From the start (home's reminders
 * card, the editor with a time and a monthly repeat), the saved reminder's alarm, fired (ReminderAlarmReceiver,
 * ReminderAlarmHandler), puts the reminder in the inbox page and notifies it; a repeating one stays open.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReminderAlarmTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun timedRemindersGetTheirNextAlarm() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val reminders = app.container.database.reminderDao()
        reminders.insert(ReminderEntity("rent", "", LocalDate.of(2025, 1, 31), "MONTHLY", 9 * 60 + 5, 0))
        reminders.insert(ReminderEntity("call", "", LocalDate.of(2025, 3, 1), "NONE", 8 * 60, 0))
        reminders.insert(ReminderEntity("buy milk", "", LocalDate.of(2025, 3, 20), "NONE", null, 0))

        app.container.reminderScheduler.scheduleReminders(LocalDateTime.of(2025, 3, 15, 10, 0))

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(LocalDateTime.of(2025, 3, 31, 9, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarms[0].triggerAtMs)
    }

    @Test
    fun firedAlarmPostsTheReminder() {
        startApp().use { app ->
            compose.tap("No reminders")
            compose.tap("What should I remind you about?")
            compose.onAllNodes(hasSetTextAction() and hasText("What should I remind you about?")).onFirst().performTextReplacement("call mum")
            compose.tap("Pick a time")
            compose.tap("Done") // the picker's 09:00
            compose.tap("Monthly")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() } // the editor closed
            val alarms = shadowOf(app.activity.application.getSystemService(AlarmManager::class.java))
            val notifications = shadowOf(app.activity.application.getSystemService(NotificationManager::class.java))
            notifications.setNotificationsEnabled(true)
            app.services.secureKeyStore.setGranted(true)

            compose.waitUntil(30_000) { compose.waitForIdle(); alarms.scheduledAlarms.isNotEmpty() } // scheduled once the reminder is stored
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            androidx.test.espresso.Espresso.pressBack() // home, with the bottom bar
            compose.tap("Inbox")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("call mum", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val reminder = runBlocking { app.services.database.reminderDao().getAll() }.single()
            assertEquals(9 * 60 to false, reminder.time to reminder.done)
            assertEquals(reminder.id, runBlocking { app.services.database.inboxDao().getAll() }.single().refId)
            compose.waitUntil(30_000) { compose.waitForIdle(); notifications.allNotifications.isNotEmpty() } // posted after the inbox row, off the main thread
            assertEquals(1, notifications.allNotifications.size)
        }
    }
}
