/*
 * Runnable that passes its byte payload and transform to the owner's target, cast to EventSink.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchOwner owner;
    public final byte payload;
    public final Object transform;

    public DispatchRunnable(DispatchOwner owner, int payload, Object transform) {
        this.owner = owner;
        // Narrowed to a byte, so 300 is stored as 44.
        this.payload = (byte) payload;
        this.transform = transform;
    }

    @Override
    public final void run() {
        ((EventSink) owner.target).dispatch(payload, transform);
    }
}
