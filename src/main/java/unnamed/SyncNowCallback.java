package unnamed;

/**
 * The health card's "sync now" row click (SourcesHealthSection, kind 5): it runs the health
 * import in the page's scope (SuspendTask 6, as a granted permission does), which reports into lastSync and counts.
 */
public final class SyncNowCallback implements ActionCallback {
    public final StateHolder settings;
    public final CoroutineScope scope;
    public final AppServices services;
    public final StateHolder lastSync;
    public final Counter counter;
    public final byte kind;

    public SyncNowCallback(StateHolder settings, CoroutineScope scope, AppServices services, StateHolder lastSync, Counter counter,
            byte kind) {
        this.settings = settings;
        this.scope = scope;
        this.services = services;
        this.lastSync = lastSync;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new SuspendTask(services, lastSync, counter, null, (byte) 6), 3);
        return kotlin.Unit.INSTANCE;
    }
}
