package unnamed;

/**
 * Keeps the state of a suspended owner.p call; label and result carry its position and value.
 */
public final class SuspendContinuation2 extends u41 {
    public final my owner;
    public int label;
    public Object result;

    public SuspendContinuation2(my owner, t41 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        // Sign bit marks a resumed call for the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back into owner.p so that it resumes.
        return this.owner.p(null, this);
    }
}
