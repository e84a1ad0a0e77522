package unnamed;

/** A Function3 whose implementations write g. */
public interface tf2 extends Function3<Object, Object, Object, Object> {

    @Override
    Object g(Object p1, Object p2, Object p3);
}
