/*
 * Evaluates a fling decay animation by launching a FrameEvaluationBlock on the IO dispatcher fixed
 * at construction. The block receives the value, this instance and the animation, and the caller's
 * continuation is passed through to the launch.
 */
package unnamed;

public final class FrameSource implements FrameEvaluator {

    public FrameSupplier source;
    public final TaskDispatcher dispatcher;

    public FrameSource(FrameSupplier source) {
        TaskDispatcher dispatcher = FlowUtils.ioDispatcher;
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object evaluate(FlingDecayAnimation flingDecayAnimation, float value, Continuation continuation2) {
        FrameEvaluationBlock block = new FrameEvaluationBlock(value, this, flingDecayAnimation, null);
        return CoroutineLauncher.runOn(this.dispatcher, block, continuation2);
    }
}
