/*
 * Two-argument callback that keeps a name, a Long id and flag bits; invoke casts its first
 * argument to ug2, unboxes the second as an Integer, and calls s12.q with name, id, that first
 * argument and flags | 1 passed through uy1.U, returning Unit2.INSTANCE.
 */
package unnamed;

public final class UpdateCallback
        implements SuspendFunction2 {
    public final byte kind;
    public final String name;
    public final Long id;
    public final byte flags;

    public UpdateCallback(String name, Long l, int flags, byte kind) {
        this.kind = kind;
        this.name = name;
        this.id = l;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte k = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        byte j = this.flags;
        Long l = this.id;
        String str = this.name;
        ug2 composer = (ug2) o;
        ((Integer) o2).intValue();
        // Every value of kind reaches the same call.
        switch (k) {
            default: {
                s12.q(str, l, composer, uy1.U(j | 1));
                return unit;
            }
            case 0:
        }
        s12.q(str, l, composer, uy1.U(j | 1));
        return unit;
    }
}
