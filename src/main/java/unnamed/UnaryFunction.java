package unnamed;

/** A Function1 whose implementations write invoke. */
public interface UnaryFunction extends Function1<Object, Object> {

    @Override
    Object invoke(Object p);
}
