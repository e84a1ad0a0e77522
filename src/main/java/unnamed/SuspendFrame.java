package unnamed;

/**
 * Continuation2, the state frame, under another name.
 */
public abstract class SuspendFrame extends u41 {

    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
