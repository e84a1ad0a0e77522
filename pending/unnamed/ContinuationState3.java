/*
 * Holds a suspended call into the owner's l0: on resumption it stores the result, sets the sign
 * bit of suspendFlags and calls l0 again with itself.
 */
package unnamed;

public final class ContinuationState3 extends Continuation3 {

    public final bx3 owner;
    public int suspendFlags;
    public Object result;
    public long offset;
    public long length;

    public ContinuationState3(bx3 owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.l0(0L, 0L, this);
    }
}
