package unnamed;

/**
 * SuspendLambda for the restricted suspend blocks (sequence and iterator builders).
 */
public abstract class RestrictedSuspendLambda extends SuspendLambda {

    public RestrictedSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
