/*
 * Carries the suspended state of AccountSync.performSync. invokeSuspend stores the resumed value,
 * sets the sign bit of label without changing its lower bits, and calls performSync again with
 * this object.
 */
package unnamed;

public final class ResumableCall2 extends Continuation2 {
    public byte[] bytes;
    public boolean flag;
    public Job job;
    public Object pending;
    public Object result;
    public int label;
    public final AccountSync owner;

    public ResumableCall2(AccountSync accountSync, Continuation continuation) {
        super(continuation);
        this.owner = accountSync;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performSync(false, this);
    }
}
