/*
 * Saves locals for a suspended call into SyncOwner.write. On resume it stores the incoming result,
 * sets the sign bit of labelBits and calls write again, passing this continuation.
 */
package unnamed;

public final class TaskContinuation extends Continuation3 {
    public int labelBits;
    public Object result;
    public String tag;
    public RekeyState owner;
    public RowList holder;
    public LeaveRequest first;
    public LeaveRequest second;
    public LeaveRequest third;
    public LeaveRequest fourth;
    public int flags;
    public final SyncOwner outer;

    public TaskContinuation(SyncOwner syncOwner, Continuation3 completion) {
        super(completion);
        this.outer = syncOwner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.write(null, this);
    }
}
