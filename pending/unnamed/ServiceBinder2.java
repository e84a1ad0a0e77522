/*
 * Holds one target, and mode records which kind it is: 0 for an mx2 and 1 for an s85. Only
 * setBinder does work, and only in mode 1, where it turns an IBinder into a gs2 and stores it in
 * the s85's field e through ey4.b. onError and configure do nothing but return.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class ServiceBinder2 {
    public final Object target;
    public final byte mode;

    public ServiceBinder2(mx2 target) {
        this.mode = 0;
        // getClass throws NullPointerException for a null target, so a mode-0 object never holds
        // null.
        target.getClass();
        this.target = target;
    }

    public ServiceBinder2(s85 target, ey4 primary, ey4 secondary) {
        this.mode = 1;
        this.target = target;
    }

    private void handleBinder(IBinder binder) {}

    private void handleFailure(Exception e) {}

    private final void reportFailure(Exception e) {}

    public void setBinder(IBinder binder) throws RemoteException {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                s85 client = (s85) this.target;
                int stubField = fs2.d;
                gs2 service;
                // A null binder still leads to ey4.b(null) being stored in e.
                if (binder == null) {
                    service = null;
                } else {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process under this descriptor; that object is then used directly without a
                    // proxy.
                    IInterface iInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
                    if (iInterface != null && iInterface instanceof gs2) {
                        service = (gs2) iInterface;
                    } else {
                        // Remote binder: wrap it in a proxy.
                        es2 proxy = new es2();
                        proxy.d = binder;
                        service = proxy;
                    }
                }
                client.e = ey4.b(service);
            }
        }
    }

    public void onError(Exception exception) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {}
        }
    }

    /**
     * Both modes return the same instance, so chained calls keep the receiver.
     */
    public ServiceBinder2 configure(ry4 ry4) {
        switch (this.mode) {
            default: {
                return this;
            }
            case 0: {
                return this;
            }
        }
    }
}
