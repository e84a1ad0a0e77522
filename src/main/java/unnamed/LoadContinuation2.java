/*
 * Holds the suspended state of a runExclusive call on its LockedRunner: the mutex, argument and
 * resume label persist across suspension, and invokeSuspend stores the result and re-enters
 * runExclusive with itself.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation3 {

    public kotlinx.coroutines.sync.Mutex savedTarget;
    public int suspendLabel;
    public Object resultValue;
    public Object savedArg;

    public final LockedRunner owner;

    public LoadContinuation2(LockedRunner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sign bit marks the continuation as resumed before re-entering the suspending call
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.runExclusive(null, this);
    }
}
