/*
 * Resume state for ModelService.resolveProvider. The fields keep strings and values across a
 * suspension, and invokeSuspend records the result, sets the top bit of stateLabel and re-enters
 * resolveProvider with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation3 {
    public int stateLabel;
    public Object savedValue;

    public String savedSource;
    public final ModelService owner;

    public String savedLabel;
    public Object savedResult;

    public String savedTag;
    public String savedName;

    public SuspendContinuation8(ModelService service, Continuation3 completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateLabel |= 0x80000000;
        return owner.resolveProvider(null, null, this);
    }
}
