/*
 * Holds the state of one suspended LockedRunner.execute call. u stores the resumed result in
 * content, flags label and calls execute again with this object, so execute can continue from the
 * fields saved here.
 */
package unnamed;

public final class ResumeContinuation5 extends u41 {
    public LockHandle lock;
    public boolean visitedValue;
    public Object content;
    public int label;
    public final LockedRunner owner;

    public ResumeContinuation5(LockedRunner owner, u41 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        content = result;
        // The sign bit marks this call as a resumption
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}
