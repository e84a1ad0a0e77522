/*
 * Function reference bound to a receiver, where switchId picks the body that invoke runs. Kind 17
 * is notifyInvalidatedObservers for an InvalidationTracker. Given the invalidated table ids, it
 * matches them against each observer entry, and for each affected SyncManager that has joined, it
 * launches an ItemCountLoader on the background dispatcher. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class SuspendLambda4 extends BoundFunctionReference implements Function1<Object, Object> {
    public final byte switchId;

    public SuspendLambda4(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte switchId) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object o) {
        byte switchId = this.switchId;
        Unit2 unit = Unit2.INSTANCE;
        Object target = receiver;
        switch (switchId) {
            case 17:
                {
                    Set set = (Set) o;
                    set.getClass();
                    InvalidationTracker tracker = (InvalidationTracker) target;
                    ReentrantLock lock = tracker.lock;
                    lock.lock();
                    Iterable iterable;
                    try {
                        // Copies the entries under the lock, so the loop below runs over a
                        // snapshot without holding it.
                        iterable = CollectionUtils.toList((Iterable) tracker.tableIds.values());
                    } finally {
                        lock.unlock();
                    }
                    for (CacheEntry entry : (Iterable<CacheEntry>) iterable) {
                        entry.getClass();
                        int[] ids = entry.ids;
                        int length = ids.length;
                        Object result = EmptySet.INSTANCE;
                        // An entry that watches no tables keeps the empty set.
                        if (length != 0) {
                            if (length != 1) {
                                SetAccumulator collected = new SetAccumulator();
                                int index = 0;
                                // names is read at the same position as ids. For example, ids [3,
                                // 7] with names [a, b] and an invalidated set {7} collect {b}.
                                for (int id : ids) {
                                    int next = index + 1;
                                    if (set.contains(id)) {
                                        collected.add(entry.names[index]);
                                    }
                                    index = next;
                                }
                                result = AppUtil.unwrapIfEmpty(collected);
                            } else if (set.contains(ids[0])) {
                                result = entry.singleSet;
                            }
                        }
                        if (!((Collection) result).isEmpty()) {
                            ObserverAdapter owner = entry.observer;
                            owner.getClass();
                            result.getClass();
                            SyncManager manager = (SyncManager) owner.target;
                            // Changes that reach a manager that has not joined are ignored.
                            if (!manager.isJoined()) {
                                continue;
                            }
                            ScopeWrapper scopeWrapper = manager.scope;
                            kotlinx.coroutines.Dispatchers scheduler = kotlinx.coroutines.Dispatchers.INSTANCE;
                            // Each matching entry launches its own loader, and nothing here waits
                            // for it.
                            CoroutineLauncher.launch(scopeWrapper, BackgroundDispatcher.INSTANCE, null, new ItemCountLoader(manager, null, (byte) 1), 2);
                        }
                    }
                    return unit;
                }
            default:
                // Only kind 17 is handled by this class.
                throw new IllegalStateException("kind " + switchId + " is one of SuspendLambda4Copies or SuspendLambda4Unreached");
        }
    }
}
