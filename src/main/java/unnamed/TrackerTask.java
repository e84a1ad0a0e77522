package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tracker's two steps: 12 looks for changed tables now and notifies their observers
 * (refresh); 13 starts tracking the tables (sync).
 */
public final class TrackerTask implements Function0<Unit> {
    public final InvalidationTracker tracker;
    public final byte kind;

    public TrackerTask(InvalidationTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 12) {
            tracker.refreshVersionsAsync();
        } else {
            tracker.observerRegistry.startTracking();
        }
        return Unit.INSTANCE;
    }
}
