package unnamed;

/** A Function0 whose implementations write a. */
public interface cf2 extends Function0<Object> {

    @Override
    Object a();
}
