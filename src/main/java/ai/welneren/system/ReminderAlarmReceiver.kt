package ai.welneren.system

import ai.welneren.WelnerenApp
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.ReminderAlarmHandler

/**
 * Receives a reminder's alarm (the "id" extra ConnectorStore.scheduleReminders puts in) and hands
 * it to ReminderAlarmHandler, which posts the reminder and sets the alarms again.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val services = (context.applicationContext as WelnerenApp).getContainer()
        val pendingResult = goAsync()
        services.scope.launch { ReminderAlarmHandler(services, intent.getLongExtra("id", -1L), pendingResult).run() }
    }
}
