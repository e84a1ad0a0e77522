/*
 * Single-method callback that evaluates a fling decay animation from a starting value.
 */
package unnamed;

public interface FrameEvaluator {
    Object evaluate(
            FlingDecayAnimation target,
            float initialValue,
            Continuation continuation
    );
}
