/*
 * Moves the op stack forward to the group named by an anchor and writes into an IntBox how many
 * nodes lie before that point under the nearest enclosing node. It first counts the siblings
 * before the current group, then keeps counting while it walks to the target, going back to zero
 * each time it enters a node.
 */
package unnamed;

public final class LineWidthMeasure extends ComposeOpBase {
    public static final LineWidthMeasure INSTANCE = new LineWidthMeasure(0, 2, 1);

    public LineWidthMeasure(int dataCount, int pictureCount, int operandCount) {
        super(dataCount, pictureCount, operandCount);
    }

    @Override // unnamed.ComposeOpBase
    public final void apply(OpContext context, OpState record, OpStack stack, OpSink opSink, PagedSource pagedSource) {
        IntBox width = (IntBox) context.objectAt(0);
        // The anchor must resolve to a position after current; otherwise the check fails before
        // anything moves.
        int target = stack.anchorIndex((SlotAnchor) context.objectAt(1));
        if (stack.current >= target) {
            RuntimeChecks.fail("Check failed");
        }
        ViewModelLookup.advanceTo(stack, record, target);
        int start = stack.current;
        // Walk up to the nearest enclosing node group.
        int parent;
        for (parent = stack.parent; parent >= 0 && !stack.isNode(parent); parent = stack.parentOf(stack.groups, parent)) {
        }
        // Count the nodes between that parent and the current group.
        int i = parent + 1;
        int count = 0;
        while (i < start) {
            if (stack.inGroup(start, i)) {
                if (stack.isNode(i)) {
                    count = 0;
                }
                i++;
                continue;
            }
            // A non-node group adds the count held in the low 26 bits of its second word and is
            // skipped whole; a node adds 1.
            count += stack.isNode(i) ? 1 : stack.groups[stack.address(i) * 5 + 1] & 0x3ffffff;
            i += stack.groupSize(i);
        }
        // Move forward to the target, entering groups that contain it.
        int current;
        while (true) {
            current = stack.current;
            if (current >= target) {
                break;
            }
            if (stack.inGroup(target, current)) {
                int group = stack.current;
                // Entering a flagged group pushes its node onto record and resets the count, so
                // later nodes are counted from there.
                if (group < stack.end && (stack.groups[stack.address(group) * 5 + 1] & 0x40000000) != 0) {
                    record.push(stack.nodeAt(stack.current));
                    count = 0;
                }
                stack.enterGroup();
                continue;
            }
            count += stack.skipGroup();
        }
        if (current != target) {
            RuntimeChecks.fail("Check failed");
        }
        width.value = count;
    }
}
