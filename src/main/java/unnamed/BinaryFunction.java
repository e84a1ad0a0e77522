package unnamed;

/** Kotlin's Function2 under another name, also called as apply. */
public interface BinaryFunction extends Function2<Object, Object, Object> {

    @Override
    default Object h(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
