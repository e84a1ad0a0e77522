package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * A suspend lambda's body: a state frame that the real kotlinx.coroutines starts through create and
 * resumes through invokeSuspend, like kotlin.coroutines' SuspendLambda. The files name create
 * create(Continuation2, value), create(Continuation, value) or s; a lambda overrides one and the
 * others call it.
 */
public abstract class SuspendLambda extends u41 implements FunctionBase<Object>, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return s((t41) completion, value);
    }

    public t41 s(t41 completion, Object value) {
        return create((Continuation2) completion, value);
    }

    /**
     * The real library's entry: the receiver and the completion it hands in become the files' own
     * types before the lambda's create sees them.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(Continuations.frame(completion), ScopeAdapter.of(value));
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
