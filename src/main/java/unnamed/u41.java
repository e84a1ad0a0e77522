package unnamed;

/**
 * Continuation2, the state frame, under its short name.
 */
public abstract class u41 extends Continuation3 {

    public u41(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
