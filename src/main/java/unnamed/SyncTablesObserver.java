package unnamed;

import java.util.Set;

/**
 * Watches the sync and family tables for SyncManager: a change to any of them reloads the
 * manager's item counts, once the manager has joined.
 */
public final class SyncTablesObserver extends ObserverAdapter {
    public final String[] names;

    public SyncTablesObserver(String[] names, SyncManager manager) {
        super(names, manager);
        this.names = names;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        SyncManager manager = (SyncManager) target;
        if (manager.isJoined()) {
            CoroutineLauncher.launch(manager.scope, BackgroundDispatcher.INSTANCE, null, new ItemCountLoader(manager, null, (byte) 1), 2);
        }
    }
}
