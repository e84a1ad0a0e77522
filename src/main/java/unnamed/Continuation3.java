package unnamed;

/**
 * Continuation2, the state frame, under another name.
 */
public abstract class Continuation3 extends Continuation2 {

    public Continuation3(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
