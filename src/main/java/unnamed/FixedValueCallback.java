package unnamed;

/**
 * Click actions calling a callback: kinds 14, 15 and 16 clear a date or time (null), 8 accepts
 * (true), 9 declines (false).
 */
public final class FixedValueCallback implements cf2 {
    public final ef2 callback;
    public final byte kind;

    public FixedValueCallback(ef2 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 8) {
            callback.l(Boolean.TRUE);
        } else if (kind == 9) {
            callback.l(Boolean.FALSE);
        } else {
            callback.l(null);
        }
        return o66.a;
    }
}
