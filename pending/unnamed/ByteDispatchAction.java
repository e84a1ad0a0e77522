/*
 * Calls the handler's l method with the stored entry's value and returns o66.a, taking the same
 * path whatever byte kind holds.
 */
package unnamed;

public final class ByteDispatchAction implements Action {
    public final byte kind;
    public final ef2 callback;
    public final AccountEntry payload;

    /**
     * kind comes last in the argument list even though it is the field run reads first.
     */
    public ByteDispatchAction(ef2 callback, AccountEntry payload, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        byte selector = kind;
        o66 unit = o66.a;
        AccountEntry entry = payload;
        ef2 handler = callback;
        switch (selector) {
            case 0:
                handler.l(entry.value);
                return unit;
            default:
                handler.l(entry.value);
                return unit;
        }
    }
}
