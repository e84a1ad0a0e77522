package unnamed;

/**
 * A suspending lambda with one parameter: at run time a Function2 of the parameter and the
 * continuation. Also the fold operation a modifier chain takes (Combiner), as SequentialTransform
 * passes one.
 */
public interface SuspendFunction2 extends Combiner {
}
