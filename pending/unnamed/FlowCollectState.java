/*
 * Continuation frame for ModelService.readProviderValue: it keeps the resumed result and a label,
 * and on resume calls readProviderValue again with itself so the suspended call carries on.
 */
package unnamed;

public final class FlowCollectState extends Continuation2 {
    public Object result;
    public int label;
    public final ModelService owner;
    public Lambda stateMachine;

    public FlowCollectState(ModelService modelService, Continuation2 continuation) {
        super(continuation);
        this.owner = modelService;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.readProviderValue(null, null, this);
    }
}
