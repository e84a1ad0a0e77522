/*
 * Holds the resume state for a suspended call on a SelectionViewModel: each resume stores the
 * incoming result, flags the label, and hands this object back to the owner's continueWith.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
    public SelectionViewModel delegate;
    public final SelectionViewModel owner;
    /**
     * Overwritten on every resume before control returns to the owner.
     */
    public Object result;
    public int label;

    public ContinuationWrapper(SelectionViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return resumeWithValue(result);
    }

    public final Object resumeWithValue(Object result) {
        this.result = result;
        // OR-ing -2147483648 (Integer.MIN_VALUE) sets only the top bit and keeps the lower label
        // bits.
        this.label |= -2147483648;
        return this.owner.continueWith(this);
    }
}
