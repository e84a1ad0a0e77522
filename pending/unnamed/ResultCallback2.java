/*
 * Base for a remote call: execute runs it against a client, and failures come back through onError
 * or onStatus.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback2 {
    public final byte code;

    public ResultCallback2(int i) {
        // The int is narrowed to a byte, so values outside -128..127 wrap around; for example 300
        // is stored as 44.
        this.code = (byte) i;
    }

    public static Status toStatus(RemoteException remoteException) {
        // Builds "ClassName: message", for example "DeadObjectException: null" when the exception
        // has no message.
        String message = new StringBuilder(remoteException.getClass().getSimpleName()).append(": ")
                .append(remoteException.getLocalizedMessage()).toString();
        return new Status(19, message, null, null);
    }

    public abstract void execute(ConnectionClient client) throws DeadObjectException;

    public abstract void onError(Exception exc);

    public abstract void onStatus(Status status);

    /**
     * Does nothing by default, so subclasses override it only when they need updates.
     */
    public void onUpdate(ResultHolder2 resultHolder2, boolean z) {
    }
}
