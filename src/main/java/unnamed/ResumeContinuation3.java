/*
 * Keeps the resume point of FamilySync.getMemberUid. u stores the result, sets the top bit of
 * label and calls getMemberUid again with this object.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final FamilySync owner;

    public ResumeContinuation3(FamilySync familySync, Continuation3 continuation3) {
        super(continuation3);
        this.owner = familySync;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMemberUid(this);
    }
}
