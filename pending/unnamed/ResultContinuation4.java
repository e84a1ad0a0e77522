/*
 * Holds the state of one suspended call into owner.p. invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters owner.p with this continuation.
 */
package unnamed;

// Coroutine state machine
public final class ResultContinuation4 extends Continuation3 {
    public Object state;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResultContinuation4(ResumeOwner resumeOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bit is set with OR, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
