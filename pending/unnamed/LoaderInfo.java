/*
 * Binds a Loader to one listener that restarts its background work on start and replays a held
 * result on demand. The constructor claims the loader's listener slot and fails if another
 * listener already holds it. onStart clears paused and dirty, empties the permits and resets the
 * loader, then creates and starts a fresh BackgroundTask; onStop only lowers started. onReset
 * clears pendingInfo and pendingData.
 */
package unnamed;

public final class LoaderInfo extends MainThreadValue {

    public final Loader loader;

    public ComposeHost pendingInfo;

    public PendingData pendingData;

    public LoaderInfo(Loader loader) {
        this.loader = loader;
        if (loader.listener != null) {
            Logger2.fail("There is already a listener registered");
            throw null;
        }
        loader.listener = this;
    }

    @Override
    public final void onStart() {
        Loader loader = this.loader;
        loader.started = true;
        loader.paused = false;
        loader.dirty = false;
        // Permits released before this start are discarded, so the new task begins with none
        // available.
        loader.permits.drainPermits();
        loader.reset();
        loader.task = new BackgroundTask(loader);
        loader.startTask();
    }

    @Override
    public final void onStop() {
        this.loader.started = false;
    }

    @Override
    public final void onReset(Reset p0) {
        super.onReset(p0);
        this.pendingInfo = null;
        this.pendingData = null;
    }

    public final void deliverPending() {
        ComposeHost pendingInfo = this.pendingInfo;
        PendingData pendingResult = this.pendingData;
        if (pendingInfo != null && pendingResult != null) {
            super.onReset(pendingResult);
            observe(pendingInfo, pendingResult);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        StatementInserter.appendObjectId(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
