/*
 * Iterator over exactly one value: next hands the value out and swaps in SENTINEL, compared by
 * identity, so a second next reaches IllegalStateThrower.c(); a null value is still yielded once.
 */
package unnamed;

// Yields its single element once; SENTINEL marks it as consumed.
public final class SentinelIterator extends hp6 {
    public static final Object SENTINEL = new Object();
    public Object current;

    public SentinelIterator(Object obj) {
        this.current = obj;
    }

    @Override
    public final boolean hasNext() {
        return this.current != SENTINEL;
    }

    @Override
    public final Object next() {
        Object obj = this.current;
        Object obj2 = SENTINEL;
        if (obj == obj2) {
            IllegalStateThrower.c();
            return null;
        }
        this.current = obj2;
        return obj;
    }
}
