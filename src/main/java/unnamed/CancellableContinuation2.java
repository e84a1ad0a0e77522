package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The real CancellableContinuationImpl, built as the files build it (resume mode first).
 */
public class CancellableContinuation2<T> extends CancellableContinuationImpl<T> {

    public CancellableContinuation2(int resumeMode, kotlin.coroutines.Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    /** Resumes with value, as Kotlin's Continuation.resume does. */
    public void resume(Object value) {
        resumeWith(value);
    }
}
