/*
 * Continuation object for SuspendingTask.run: u stores the value it is resumed with in result,
 * sets the top bit of label, and passes this same object back to owner.run.
 */
package unnamed;

public final class DelegatingContinuation extends u41
{
    public Object result;
    public int label;
    public final SuspendingTask owner;
    
    public DelegatingContinuation(final SuspendingTask owner, final u41 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object u(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
