package unnamed;

public final class DualChannel {
    public final EventChannel first = new EventChannel();
    public final EventChannel second = new EventChannel();

    /**
     * Only the first channel receives the default action; the second is not touched.
     */
    public final void flush() {
        this.first.send(PlainAction.DEFAULT);
    }
}
