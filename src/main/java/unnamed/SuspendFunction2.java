package unnamed;

/**
 * A suspending lambda with one parameter: at run time a Function2 of the parameter and the
 * continuation.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
