/*
 * Watches database tables and passes invalidations on to registered observers. The SessionStore
 * built in the constructor does the trigger and refresh work. It calls notifyInvalidatedObservers,
 * a bound SuspendLambda4 of kind 17, with the set of changed table ids, and that callback reads
 * tableIds under lock. syncTables and awaitTracking both delegate to the same SessionStore: the
 * first skips a closed database, and the second requires an open one.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker extends DatabaseWatcher {
    public final SessionStore observerRegistry;
    /**
     * Holds the observer entries that the invalidation callback reads; access is guarded by lock.
     */
    public final LinkedHashMap tableIds;
    public final ReentrantLock lock;
    public final AtomicInteger syncCounter;
    public final TrackerTask refreshRunnable;
    public final TrackerTask syncRunnable;
    public final Object syncLock;

    public InvalidationTracker(DatabaseHandle database, LinkedHashMap map, LinkedHashMap triggerMap, String... tables) {
        super(database, map, triggerMap, tables);
        this.observerRegistry = new SessionStore(database, map, triggerMap, tables, database.trackerFlag, new SuspendLambda4(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 17));
        this.tableIds = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.syncCounter = new AtomicInteger(0);
        this.refreshRunnable = new TrackerTask(this, (byte) 12);
        this.syncRunnable = new TrackerTask(this, (byte) 13);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.syncLock = new Object();
        this.observerRegistry.callback = new ValueSupplier(this, (byte) 6);
    }

    public final void syncTables() {
        // A closed database gets no trigger work.
        if (((AtomicBoolean) this.database.closeState.closed).get()) {
            return;
        }
        TrackerTask refresh = this.refreshRunnable;
        TrackerTask sync = this.syncRunnable;
        this.observerRegistry.syncTriggers(refresh, sync);
    }

    public final Object awaitTracking(SuspendLambda2 continuation) {
        ComposeUtils.assertDatabaseOpen(this.database);
        Object result = this.observerRegistry.awaitRefresh(continuation);
        // Passes a suspension on unchanged; a finished refresh maps to Unit and its value is
        // discarded.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit2.INSTANCE;
    }
}
