/*
 * Holds the resumable state of SessionStore.f: its state label, an AppServices2 and the last
 * result. u stores the resumed value, flags the label and calls owner.f again with this object.
 */
package unnamed;

public final class FlowContinuation extends u41 {
    public final SessionStore owner;
    public int label;
    public AppServices2 continuation;
    public Object result;

    public FlowContinuation(SessionStore owner, u41 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        // Sign bit marks a resumed call for the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
