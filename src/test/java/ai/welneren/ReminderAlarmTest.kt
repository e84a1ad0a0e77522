package ai.welneren

import ai.welneren.data.db.ReminderEntity
import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reminders' alarms (the app's reminder scheduler): a monthly reminder anchored on the 31st rings on the month's
 * last day at its time; a one-off reminder whose day has passed and an untimed one get no alarm. A fired alarm
 * (ReminderAlarmReceiver, ReminderAlarmHandler) puts the reminder in the inbox, notifies it and retires a one-off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class ReminderAlarmTest {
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
    fun firedAlarmPostsTheReminder() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        val time = LocalDateTime.now().plusHours(1)
        val id = services.database.reminderDao().insert(ReminderEntity("call mum", "", time.toLocalDate(), "NONE", time.hour * 60 + time.minute, 0))
        services.reminderScheduler.scheduleReminders(LocalDateTime.now())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        services.secureKeyStore.setGranted(true)

        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until 100) {
            if (services.database.reminderDao().getById(id)!!.done) break
            Thread.sleep(50)
        }
        assertTrue(services.database.reminderDao().getById(id)!!.done)
        assertEquals(id, services.database.inboxDao().getAll().single().refId)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
    }
}
