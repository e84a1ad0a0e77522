/*
 * Holds the resume state for FlowOwner.collect: invokeSuspend stores the incoming result, sets the
 * top bit of label and calls collect again with a null first argument and this object.
 */
package unnamed;

public final class FlowContinuation4 extends Continuation3 {
    public int label;
    public Object result;
    public FlowState savedFlow;

    public final FlowOwner owner;

    public FlowContinuation4(FlowOwner flowOwner, Continuation3 completion) {
        super(completion);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
