/*
 * Runnable holding one ResourceOwner and a kind code: kind 0 calls acquire, kind 1 calls release,
 * and any other kind notifies the owner's listener, if set, and then runs its cleaner.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final byte kind;
    public final ResourceOwner target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.acquire();
                return;
            case 1:
                this.target.release();
                return;
            default:
                ReleaseListener listener = this.target.listener;
                if (listener != null) {
                    listener.onReleased();
                }
                // The cleaner runs only when nothing is pending; pending is reset to null either
                // way.
                if (this.target.pending == null) {
                    this.target.cleaner.clean();
                }
                this.target.pending = null;
                return;
        }
    }

    public CleanupRunnable(ResourceOwner target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
