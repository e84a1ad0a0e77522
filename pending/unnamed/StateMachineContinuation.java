/*
 * Continuation that stores the resumed value, sets the top bit of stateFlags and re-runs
 * ResultSource.F; a finished outcome is wrapped in ResultHolder, while the suspended marker is
 * returned as is.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation3 {
    public final ResultSource owner;
    public Object result;
    public int stateFlags;

    public StateMachineContinuation(ResultSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object F = ResultSource.F(this.owner, this);
        return F == e61.COROUTINE_SUSPENDED ? F : new ResultHolder(F);
    }
}
