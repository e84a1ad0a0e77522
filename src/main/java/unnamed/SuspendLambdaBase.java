package unnamed;

/**
 * SuspendLambda under another name, whose create takes and returns a ContinuationHandle: a lambda
 * overrides create(ContinuationHandle, value), and the real library reaches it through
 * SuspendLambda's create.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return (ContinuationHandle) create((Continuation) completion, value);
    }

    @Override
    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((ContinuationHandle) completion, value);
    }
}
