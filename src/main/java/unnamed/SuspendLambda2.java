/*
 * Adds nothing to SuspendLambda: arity and completion go straight to its constructor.
 */
package unnamed;

/**
 * SuspendLambda under another name.
 */
public abstract class SuspendLambda2 extends SuspendLambda {

    public SuspendLambda2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
