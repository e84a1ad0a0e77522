/*
 * Posts notifications through NotificationManager. When the notification's extras set the
 * side-channel flag, it hands a NotifyTask to a process-wide SideChannelManager and cancels any
 * notification posted directly under the same id. That manager is created lazily under
 * sideChannelLock and shared by all instances.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationCompatHelper {

    public final Context context;
    public final NotificationManager notificationManager;

    public static final Object enabledPackagesLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public static String enabledListenersString;

    public NotificationCompatHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context
                .getSystemService("notification");
    }

    public final void postNotification(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // Missing extras, or a false flag, take the direct notify path.
        if (extras != null &&
                extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask notifyTask = new NotifyTask(this.context.getPackageName(), id,
                    notification);
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    // Built from the application context, so the shared manager holds no reference
                    // to the caller's own context.
                    sideChannelManager = new SideChannelManager(context.getApplicationContext());
                }
                // Message 0, carrying the task, is posted to the manager's handler while the lock
                // is still held.
                sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
            }

            // Uses the same null tag as notify, so this cancels whatever the direct path posted
            // under this id.
            notificationManager.cancel(null, id);
        } else {
            notificationManager.notify(null, id, notification);
        }
    }
}
