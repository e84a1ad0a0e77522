package unnamed;

/** A Function2 whose implementations write h. */
public interface sf2 extends Function2<Object, Object, Object> {

    @Override
    Object h(Object p1, Object p2);
}
