/*
 * Resumes a suspended FamilyRekeyManager.collectDeviceIds call.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FamilyRekeyManager manager;

    public SuspendContinuation(FamilyRekeyManager manager, Continuation3 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Saves the resumed value and sets label's sign bit, then re-enters collectDeviceIds with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.collectDeviceIds(this);
    }
}
