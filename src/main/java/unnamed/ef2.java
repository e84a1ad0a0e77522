package unnamed;

/** A Function1 whose implementations write l. */
public interface ef2 extends Callback {

    @Override
    Object l(Object p);
}
