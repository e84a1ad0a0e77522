/*
 * Carries state across calls to AccountSync.shouldEnable: u stores the incoming value in result,
 * sets the top bit of label, and passes this same object back into shouldEnable.
 */
package unnamed;

public final class ResumeContinuation2 extends u41 {
    public int label;
    public Object result;
    public final AccountSync this$0;

    public ResumeContinuation2(AccountSync accountSync, u41 continuation) {
        super(continuation);
        this.this$0 = accountSync;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldEnable(this);
    }
}
