/*
 * Each field refers to the same enum constant as androidx's Lifecycle.Event, so == comparisons and
 * switches behave just as they would with the real values.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events under the name the files use: the real Lifecycle.Event values. */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    private LifecycleEvent() {
    }

    /**
     * As every Java enum's values() does, this returns a new array on each call, ordered from
     * ON_CREATE to ON_ANY, so changing it leaves the enum unaffected.
     */
    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
