/*
 * Records the value it is resumed with, marks resultIndex by setting its top bit, and passes
 * itself back to owner.resume.
 */
package unnamed;

public final class ResumeContinuation7 extends Continuation3 {
    public DownstreamCollector downstream;
    public final SharingOwner owner;
    public int resultIndex;
    public Object result;
    public SharedCollector sharedCollector;

    public ResumeContinuation7(SharingOwner sharingOwner, Continuation3 continuation) {
        super(continuation);
        owner = sharingOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks that this continuation has been resumed, while keeping the
        // lower bits of resultIndex.
        resultIndex |= 0x80000000;
        return owner.resume(null, this);
    }
}
