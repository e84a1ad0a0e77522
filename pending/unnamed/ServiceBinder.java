/*
 * Tracks one service binding for an fr6 and passes connection events on to the ServiceConnection
 * values held in connections. bind starts the binding through the manager's d.m and, if that
 * succeeds, posts message 1 keyed by the yq6 on the manager's handler c. The connect and
 * disconnect callbacks cancel that message, record the binder and component, notify the listeners
 * and set state, all while synchronized on the manager's a.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBinder implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final fr6 serviceManager;
    /**
     * 2 means unbound or disconnected, 3 a bind in progress and 1 connected; a refused bind
     * returns to 2.
     */
    public byte state;
    public final yq6 intentFactory;
    public final HashMap connections;


    public ServiceBinder(fr6 manager, yq6 factory) {
        this.serviceManager = manager;
        this.intentFactory = factory;
        this.connections = new HashMap();
        this.state = (byte) 2;
    }

    public final void bind(String str, Executor executor) {
        this.state = (byte) 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later the saved VM policy is copied with permitUnsafeIntentLaunch for the
        // bind call. The finally block restores the saved policy even if binding throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            fr6 manager = this.serviceManager;
            u6 tracker = manager.d;
            Context context = manager.b;
            yq6 factory = this.intentFactory;
            this.bound = tracker.m(context, str, factory.a(context), this, executor);
            if (this.bound) {
                // Posted only after a successful bind and delayed by the manager's f; it is
                // removed when either connection callback arrives.
                Message message = this.serviceManager.c.obtainMessage(1, factory);
                this.serviceManager.c.sendMessageDelayed(message, this.serviceManager.f);
            } else {
                this.state = (byte) 2;
                // After a refused bind, d.l is still called with this connection, and any
                // IllegalArgumentException it throws is ignored.
                try {
                    fr6 manager2 = this.serviceManager;
                    manager2.d.l(manager2.b, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.serviceManager.a) {
            this.serviceManager.c.removeMessages(1, this.intentFactory);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every listener has been told.
            this.state = (byte) 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.serviceManager.a) {
            this.serviceManager.c.removeMessages(1, this.intentFactory);
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = (byte) 2;
        }
    }
}
