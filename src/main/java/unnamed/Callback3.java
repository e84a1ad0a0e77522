package unnamed;

/** Kotlin's Function3 under another name, also called as apply. */
public interface Callback3 extends Function3<Object, Object, Object, Object> {

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return apply(p1, p2, p3);
    }

    default Object apply(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
