package unnamed;

/** A Function1 whose implementations write l. */
public interface ef2 extends Function1<Object, Object> {

    @Override
    Object l(Object p);
}
