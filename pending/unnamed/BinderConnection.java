/*
 * Final proxy that hands its binder, string and byte straight to RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends RemoteInterfaceProxy {
    public BinderConnection(IBinder iBinder, String str, byte n) {
        super(iBinder, str, n);
    }
}
