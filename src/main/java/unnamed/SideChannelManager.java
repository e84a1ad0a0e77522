package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationManagerCompat;

/**
 * Takes notifications that go through the side channel (message 0 with a NotifyTask) and hands
 * them to the real NotificationManagerCompat, which queues them on its own side channel.
 */
public final class SideChannelManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        NotifyTask task = (NotifyTask) message.obj;
        NotificationManagerCompat.from(this.context).notify(task.id, task.notification);
        return true;
    }
}
