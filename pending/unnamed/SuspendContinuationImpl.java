/*
 * Continuation frame that stores the resumed result, sets the sign bit of label and re-enters
 * Painting.run with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends Continuation3 {

    public Action function;
    public Object result;
    public int label;

    public SuspendContinuationImpl(Continuation2 $completion) {
        super($completion);

    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        label |= Integer.MIN_VALUE;
        return Painting.run(null, null, this);
    }
}
