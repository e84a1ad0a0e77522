package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's state frame: the real kotlin.coroutines ContinuationImpl, so that the real
 * library resumes it. The files name its resume step invokeSuspend, u, resume or resumeWithValue;
 * a frame overrides one of them and the others call it.
 */
public abstract class Continuation2 extends ContinuationImpl implements t41<Object> {

    public Continuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return u(result);
    }

    public Object u(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return resumeWithValue(result);
    }

    public Object resumeWithValue(Object result) {
        return invokeSuspend(result);
    }
}
