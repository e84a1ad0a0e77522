/*
 * Runnable that reads an int from the source through ge0.d and passes it to the callback: e for
 * kind 0, a for every other kind.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final byte kind;
    public final he0 callback;
    public final yu4 source;

    public ResultRunnable(final he0 callback, final ge0 results, final yu4 source, final byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void run() {
        // The default label comes first, but any kind other than 0 still lands there.
        switch (this.kind) {
            default: {
                final int d = ge0.d(this.source);
                this.callback.a(d);
                break;
            }
            case 0: {
                final int d2 = ge0.d(this.source);
                this.callback.e(d2);
                break;
            }
        }
    }
}
