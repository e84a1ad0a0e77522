/*
 * Predicate over field names: given a String, it returns Boolean true when the name is absent from
 * source.fieldNames(). Both arity branches compute the same result, and a null name throws
 * NullPointerException at getClass().
 */
package unnamed;

public final class FieldFilter implements Action1 {

    public final byte arity;
    public final FieldSource source;

    public FieldFilter(FieldSource source, byte arity) {
        this.arity = arity;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1) {
        switch (arity) {
            case 0:
                {
                    String name = (String) p1;
                    name.getClass();
                    // fieldNames() is queried on each call rather than cached.
                    boolean contains = source.fieldNames().contains(name);
                    boolean ot = !contains;
                    return ot;
                }
            default:
                {
                    String name = (String) p1;
                    name.getClass();
                    boolean contains = source.fieldNames().contains(name);
                    boolean ot = !contains;
                    return ot;
                }
        }
    }
}
