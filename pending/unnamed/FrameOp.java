/*
 * Runs one operation that reads a target from context slot 0 and an optional offset from slot 1,
 * then forwards state, stack and sink to that target. INSTANCE is the shared instance built with
 * fixed constructor arguments.
 */
package unnamed;

public final class FrameOp extends ComposeOpBase
{
    public static final FrameOp INSTANCE;
    
    static {
        INSTANCE = new FrameOp(0, 2, 1);
    }
    
    @Override
    public final void execute(final OpContext opContext, final OpState opState, final OpStack opStack, final OpSink opSink, final OpFrame opFrame) {
        final OffsetHolder offsetHolder = (OffsetHolder)opContext.get(1);
        int offset;
        if (offsetHolder != null) {
            offset = offsetHolder.value;
        }
        else {
            offset = 0;
        }
        final OpTarget target = (OpTarget)opContext.get(0);
        OpState opState2 = opState;
        // A missing holder counts as offset 0, and only a positive offset wraps the state, so zero
        // and negative values pass opState through unchanged.
        if (offset > 0) {
            opState2 = new OffsetOpState(opState, offset);
        }
        // A null frame is passed on as null rather than wrapped.
        target.apply(opState2, opStack, opSink, (opFrame != null) ? new TaggedLambda(opFrame, opStack, (byte)23) : null);
    }
    
    public FrameOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
