/*
 * Operation that pops a given number of entries off record; the count is the single int read from
 * the context.
 */
package unnamed;

public final class ReplicateStep extends ComposeOpBase {
    public static final ReplicateStep INSTANCE = new ReplicateStep(1, 0, 2);

    public ReplicateStep(int dataCount, int pictureCount, int operandCount) {
        super(dataCount, pictureCount, operandCount);
    }

    @Override // unnamed.ComposeOpBase
    public final void apply(OpContext context, OpState record, OpStack stack, OpSink opSink, PagedSource pagedSource) {
        // A count of zero or less pops nothing.
        int count = context.intAt(0);
        for (int i = 0; i < count; i++) {
            record.pop();
        }
    }
}
