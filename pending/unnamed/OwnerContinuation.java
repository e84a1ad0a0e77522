/*
 * Continuation frame for StateOwner.process. Resuming stores the incoming value in cachedValue,
 * sets the sign bit of owner, and re-enters process with false and this frame.
 */
package unnamed;

public final class OwnerContinuation extends Continuation3 {
    public Object cachedValue;
    public CachedValue result;
    public int owner;
    public boolean firstCall;
    public final StateOwner stateOwner;

    public OwnerContinuation(StateOwner nodeCoordinator, Continuation3 key) {
        super(key);
        this.stateOwner = nodeCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cachedValue = obj;
        this.owner |= Integer.MIN_VALUE;
        return this.stateOwner.process(false, this);
    }
}
