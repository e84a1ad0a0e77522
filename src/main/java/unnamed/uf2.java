/*
 * Lets Java lambdas implement Kotlin's four-argument function by writing r; invoke forwards its
 * arguments to r unchanged.
 */
package unnamed;

/** Kotlin's Function4; implementations write r. */
public interface uf2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    Object r(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return r(p1, p2, p3, p4);
    }
}
