/*
 * Bundles a key, three TriFunctions, a tag and a store for a FutureOwner, with pendingResult and
 * index filled in later. dispose releases whatever pendingResult holds at the time of the call.
 */
package unnamed;

public final class FutureHandle {
    public final FutureOwner owner;
    public final Object key;
    public final TriFunction first;
    public final TriFunction second;
    public final Object tag;
    public final SuspendLambda2 store;
    public final TriFunction last;
    public Object pendingResult;
    public int index;

    public FutureHandle(FutureOwner owner, Object key, TriFunction first, TriFunction second, Object tag, SuspendLambda2 store, TriFunction last) {
        this.owner = owner;
        this.key = key;
        this.first = first;
        this.second = second;
        this.tag = tag;
        this.store = store;
        this.last = last;
        // index is -1 until something assigns a real position.
        this.index = -1;
    }

    public final void dispose() {
        Object async = this.pendingResult;
        // A PendingRequest is cancelled using index and the owner's kind instead of being
        // disposed. A DisposableResource is disposed. Any other value, null included, is left
        // untouched.
        if (async instanceof PendingRequest) {
            ((PendingRequest) async).cancel(this.index, this.owner.kind);
            return;
        }

        DisposableResource possible;
        if (async instanceof DisposableResource) {
            possible = (DisposableResource) async;
        } else {
            possible = null;
        }

        if (possible != null) {
            possible.dispose();
        }
    }
}
