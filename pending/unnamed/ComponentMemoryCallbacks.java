/*
 * Reacts to system configuration and memory callbacks for an xq4 that it holds only weakly, and
 * can also watch connectivity. startNetworkMonitor picks a jx3 observer and seeds online from it.
 * onTrimMemory passes the level to the owner's c value and may call b() on its cache. Every method
 * is synchronized on this object, and each callback that finds the owner collected calls dispose,
 * whose teardown runs once.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class ComponentMemoryCallbacks implements ComponentCallbacks2 {
    public Context appContext;
    public final WeakReference<xq4> ownerRef;
    public jx3 networkMonitor;
    public boolean shutDown;
    public boolean online;

    public ComponentMemoryCallbacks(xq4 imageLoader) {
        this.ownerRef = new WeakReference<>(imageLoader);
        this.online = true;
    }

    public final synchronized void startNetworkMonitor() {
        jx3 observer;
        xq4 imageLoader = this.ownerRef.get();
        if (imageLoader != null) {
            // The observer is created once; later calls made while the owner is alive keep the
            // existing one.
            if (this.networkMonitor == null) {
                Context context = imageLoader.a;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
                // Falls back to si1 when there is no ConnectivityManager or when ks.n returns
                // nonzero for ACCESS_NETWORK_STATE. It also falls back when constructing ar3,
                // which receives this object, throws.
                if (connectivityManager == null || ks.n(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    observer = new si1();
                } else {
                    try {
                        observer = new ar3(connectivityManager, this);
                    } catch (Exception e) {
                        observer = new si1();
                    }
                }
                this.networkMonitor = observer;
                // online starts true and is reseeded from the chosen observer's c() when that
                // observer is created.
                this.online = observer.c();
            }
        } else {
            dispose();
        }
    }

    public final synchronized void dispose() {
        // The flag turns every call after the first into a no-op.
        if (this.shutDown) {
            return;
        }
        this.shutDown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        jx3 observer = this.networkMonitor;
        if (observer != null) {
            observer.shutdown();
        }
        this.ownerRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (this.ownerRef.get() == null) {
            dispose();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        xq4 imageLoader = this.ownerRef.get();
        if (imageLoader != null) {
            // A null from c.getValue() skips trimming without disposing.
            br4 value = (br4) imageLoader.c.getValue();
            if (value != null) {
                value.a.t(i);
                ha cache = value.b;
                synchronized (cache) {
                    // Runs with the cache's monitor held, and only levels of 10 and above other
                    // than exactly 20 reach cache.b(). For example, onLowMemory's 80 does, while 5
                    // or 20 stop after value.a.t(i).
                    if (i >= 10 && i != 20) {
                        cache.b();
                    }
                }
            }
        } else {
            dispose();
        }
    }
}
