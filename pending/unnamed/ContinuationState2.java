/*
 * Holds the state of a suspended call on SessionStore. invokeSuspend stores the resumed result,
 * sets the sign bit of labelBits (-2147483648 is Integer.MIN_VALUE) and calls owner.continueWith
 * again with this object.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
    public int labelBits;
    public Object lastInput;
    public Object result;
    public final SessionStore owner;

    public ContinuationState2(SessionStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= -2147483648;
        return this.owner.continueWith(null, this);
    }
}
