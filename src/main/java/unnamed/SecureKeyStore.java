package unnamed;

import ai.welneren.R;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Arrays;

/**
 * The app's notifications: the reminder and briefing channels, whether posting is allowed, and the
 * inbox notifications that open the app on the entry they name (extra "inbox_id") with its prompt (extra "prompt", which
 * MainActivity.handleIntent acts on).
 */
public final class SecureKeyStore {
    public static final String CHANNEL_REMINDERS = "reminders";
    public static final String CHANNEL_BRIEFING = "briefing";

    public final Context context;

    /** The last known notification permission: read from the system by init, set by the permission result. */
    public volatile boolean granted;

    public SecureKeyStore(Context context) {
        this.context = context;
    }

    /** Creates the notification channels and reads whether notifications are allowed. */
    public final void init() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannelsCompat(Arrays.asList(
                new NotificationChannelCompat.Builder(CHANNEL_REMINDERS, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(context.getString(R.string.reminder_settings_title)).build(),
                new NotificationChannelCompat.Builder(CHANNEL_BRIEFING, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(R.string.home_briefing_title)).build()));
        granted = manager.areNotificationsEnabled();
    }

    public final boolean isGranted() {
        return granted;
    }

    public final void setGranted(boolean granted) {
        this.granted = granted;
    }

    /** A reminder's inbox entry on the reminders channel. */
    public final void postInboxNotification(long inboxId, String title, String text, String subText) {
        schedule(inboxId, title, text, subText, CHANNEL_REMINDERS);
    }

    /** A synced entry (an event or a plan reminder) on the reminders channel. */
    public final void notifyEntry(long inboxId, String title, String text, String subText) {
        schedule(inboxId, title, text, subText, CHANNEL_REMINDERS);
    }

    /**
     * Posts the notification of inbox entry inboxId on the given channel, unless notifications are
     * not allowed. Its id is the entry's, so a later post for the same entry replaces it; a tap
     * opens the app on that entry, subText (the entry's prompt line) as the prompt.
     */
    public final void schedule(long inboxId, String title, String text, String subText, String channelId) {
        if (!granted) {
            return;
        }
        Intent intent = new Intent().setClassName(context, "ai.welneren.MainActivity")
                .putExtra("inbox_id", inboxId)
                .putExtra("prompt", subText)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent open = PendingIntent.getActivity(context, (int) inboxId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify((int) inboxId, builder.build());
    }
}
