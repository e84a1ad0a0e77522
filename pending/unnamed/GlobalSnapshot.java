/*
 * A MutableSnapshot whose nested snapshots come from SnapshotKt.b, fed a TaggedRunnable wrapping
 * the caller's observers. Calling apply on it directly throws IllegalStateException. dispose runs
 * o while holding SnapshotKt.lock, m delegates to SnapshotKt.c, and k and l both call
 * SnapshotErrors.fail.
 */
package unnamed;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // Both observers travel inside one wrapper tagged 9. The TaggedRunnable carries tag 10,
        // and the result is cast to MutableSnapshot.
        ObserverWrapper observerWrapper = new ObserverWrapper(readObserver, writeObserver, (byte) 9);
        return (MutableSnapshot) SnapshotKt.b(new TaggedRunnable(observerWrapper, (byte) 10));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            o();
        }
    }

    @Override
    public final void k() {
        SnapshotErrors.fail();
        throw null;
    }

    @Override
    public final void l() {
        SnapshotErrors.fail();
        throw null;
    }

    @Override
    public final void m() {
        SnapshotKt.c();
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        ReadObserverWrapper readObserverWrapper = new ReadObserverWrapper(readObserver, (byte) 0);
        // Only the read observer is wrapped here, so the result is cast to ReadonlySnapshot rather
        // than MutableSnapshot.
        return (ReadonlySnapshot) SnapshotKt.b(new TaggedRunnable(readObserverWrapper, (byte) 10));
    }

    @Override
    public final DocumentExpiryUtils apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, BitmaskFlowSource bitmaskFlowSource, Function1 readObserver, Function1 writeObserver) {
        super(id, bitmaskFlowSource, readObserver, writeObserver);
    }
}
