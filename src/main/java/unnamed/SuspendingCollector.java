/*
 * Continuation for FamilySync.leaveCircle: on resume it stores the result, sets the top bit of
 * flags and calls leaveCircle(false, this) again with itself.
 */
package unnamed;

public final class SuspendingCollector extends Continuation3 {
    public boolean hasResult;
    public String message;
    public Object value;
    public int flags;
    public final FamilySync owner;

    public SuspendingCollector(FamilySync sync, Continuation3 completion) {
        super(completion);
        this.owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        flags = flags | Integer.MIN_VALUE;
        return owner.leaveCircle(false, this);
    }
}
