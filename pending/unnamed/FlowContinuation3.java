/*
 * Keeps the locals of a suspended PlatformVariant.recognizeFirstSupported call across suspension,
 * with label holding its resume point.
 */
package unnamed;

import java.util.Iterator;

public final class FlowContinuation3 extends Continuation3 {
    public String input;
    public Function1 callback;
    public SuspendFunction2 handler;
    public Iterator iterator;
    public VariantCandidate candidate;
    public FlowOperator operator;
    public int label;
    public Object result;
    public final PlatformVariant owner;

    public FlowContinuation3(PlatformVariant platformVariant, Continuation3 continuation3) {
        super(continuation3);
        this.owner = platformVariant;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // After the result is stored and the top bit of label is set, the method is re-entered
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recognizeFirstSupported(null, null, null, null, this);
    }
}
