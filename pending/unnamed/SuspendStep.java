/*
 * Continuation state for SessionStore.restoreSession: invokeSuspend stores the result, sets
 * label's top bit and re-enters restoreSession; pending is an extra AppServices2 slot not touched
 * here.
 */
package unnamed;

public final class SuspendStep extends Continuation3 {

    public AppServices2 pending;
    public Object result;
    public int label;
    public final SessionStore owner;

    public SuspendStep(SessionStore owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.restoreSession(this);
    }
}
