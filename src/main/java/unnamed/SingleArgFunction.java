package unnamed;

/** Kotlin's Function1 under another name, also called as query. */
public interface SingleArgFunction extends Function1<Object, Object> {

    @Override
    default Object l(Object p) {
        return query(p);
    }

    default Object query(Object p) {
        return invoke(p);
    }
}
