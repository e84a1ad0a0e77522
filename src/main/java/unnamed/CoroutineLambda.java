package unnamed;

/** SuspendLambdaBase under another name, whose create takes and returns a Completion. */
public abstract class CoroutineLambda extends SuspendLambdaBase {

    public CoroutineLambda(int arity, Completion completion) {
        super(arity, completion);
    }

    public Completion create(Completion completion, Object value) {
        return (Completion) super.create((ContinuationHandle) completion, value);
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return create((Completion) completion, value);
    }
}
