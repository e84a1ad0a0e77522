package unnamed;

/**
 * Continuation2, the state frame, under another name.
 */
public abstract class BaseContinuation extends u41 {

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
