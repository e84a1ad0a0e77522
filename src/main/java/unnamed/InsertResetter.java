/*
 * Shared operation that flushes its stack and rewinds every cursor to the start, and fails if run
 * while an insert is in progress, detected as a nonzero stack depth.
 */
package unnamed;

public final class InsertResetter extends ComposeOpBase {
    public static final InsertResetter DEFAULT = new InsertResetter(0, 0, 3);

    @Override
    public final void execute(OpContext context, OpState state, OpStack stack, OpSink sink, OpFrame frame) {
        if (stack.depth != 0) {
            Check.fail("Cannot reset when inserting");
        }
        stack.flush();
        stack.currentGroup = 0;
        // The group end is the total size less the capacity, so a total of 40 with capacity 16
        // gives 24.
        stack.groupEnd = stack.totalSize() - stack.capacity;
        stack.currentSlot = 0;
        stack.slotEnd = 0;
        stack.nodeCount = 0;
    }

    public InsertResetter(int groups, int slots, int levels) {
        super(groups, slots, levels);
    }
}
