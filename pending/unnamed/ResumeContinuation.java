/*
 * Continuation for ResumableLoader.load that keeps the key, job, last result and label between
 * suspensions, and re-enters load with itself when resumed.
 */
package unnamed;

public final class ResumeContinuation extends Continuation3 {
    public CacheKey key;
    public Job job;

    public final ResumableLoader owner;

    public Object result;
    public int label;

    public ResumeContinuation(ResumableLoader owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended load
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
