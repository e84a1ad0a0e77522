/*
 * Holds a fixed enabled flag, an atomic reference that starts out null, and a float state holder
 * that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableState {
    public final AtomicReference pendingRef;
    public final boolean enabled;
    public final FloatStateHolder progress;

    public ObservableState(boolean enabled) {
        this.enabled = enabled;
        this.pendingRef = new AtomicReference((Object)null);
        this.progress = new FloatStateHolder(0.0f);
    }
}
