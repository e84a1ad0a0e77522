package unnamed;

/**
 * Continuation2, the state frame, under another name.
 */
public abstract class ContinuationBase extends u41 {

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
