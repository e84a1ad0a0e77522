/*
 * Disposing removes the held task from the owner's Android Handler queue, so a posted run that has
 * not started yet is dropped.
 */
package unnamed;

public final class RunnableCanceller implements Disposable {
    public final HostView owner;
    public final Runnable task;

    public RunnableCanceller(HostView owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void a() {
        Runnable runnable = this.task;
        this.owner.handler.removeCallbacks(runnable);
    }
}
