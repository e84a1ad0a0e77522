package unnamed;

/**
 * SuspendLambda under its short name.
 */
public abstract class lp5 extends SuspendLambda {

    public lp5(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
