/*
 * Holds the suspended state of SequentialRunner.runAll: the collector, item array, index, size,
 * last result and label. Resuming stores the value and re-enters runAll with this object.
 */
package unnamed;

public final class BatchContinuation extends Continuation3 {

    public BatchCollector collector;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final SequentialRunner owner;

    public BatchContinuation(SequentialRunner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAll(null, this);
    }
}
