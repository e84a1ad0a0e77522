/*
 * Holds the connection record for one side channel service component: a connected flag, the bound
 * service, a queue of pending items and an attempt count.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {
    public final ComponentName component;
    public boolean connected = false;
    public SideChannelService service;
    public final ArrayDeque pending = new ArrayDeque<>();
    public int attempts = 0;

    public ServiceBinding(ComponentName component) {
        this.component = component;
    }
}
