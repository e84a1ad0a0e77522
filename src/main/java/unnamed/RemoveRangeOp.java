/*
 * Slot-table operation that removes the last cc slots of the current parent group, after releasing
 * every StringSink or RecomposeScope stored in them. cc is the first int operand of the context.
 * INSTANCE is the shared instance built with the values 1, 0 and 2.
 */
package unnamed;

public final class RemoveRangeOp extends ComposeOpBase {
   public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1, 0, 2);

   public RemoveRangeOp(int resultBoolFlag, int stackOffset, int secondOpCount) {
      super(resultBoolFlag, stackOffset, secondOpCount);
   }

   @Override
   public final void execute(OpContext context, OpState state, OpStack stack, OpSink sink, PagedSource sp) {
      int cc = context.getInt(0);
      int secondaryInfo1 = stack.parent;
      int nodeOffset = stack.slotsStart(stack.groups, stack.groupAddress(secondaryInfo1));
      int nodeIndex = stack.slotsEnd(stack.groups, stack.groupAddress(secondaryInfo1 + 1));
      // Start is clamped to the group's first slot. For slots 10 to 14 (end 15), cc 3 gives start
      // 12, and cc 9 gives 10.
      int start = Math.max(nodeOffset, nodeIndex - cc);
      // Release whatever is held in the slots about to be removed
      for (int index = start; index < nodeIndex; ++index) {
         Object orderedOperand = stack.slots[stack.slotAddress(index)];
         if (orderedOperand instanceof StringSink) {
            sink.releasing((StringSink) orderedOperand);
         } else if (orderedOperand instanceof RecomposeScope) {
            ((RecomposeScope) orderedOperand).release();
         }
      }

      // The release loop runs before this check. With cc at zero or below, the loop does nothing
      // and then CheckHelper.fail is called.
      if (cc <= 0) {
         CheckHelper.fail("Check failed");
      }
      int secondaryInfo2 = stack.parent;
      int start2 = stack.slotsStart(stack.groups, stack.groupAddress(secondaryInfo2));
      int group = stack.slotsEnd(stack.groups, stack.groupAddress(secondaryInfo2 + 1));
      // Recomputed from the parent; group becomes the first slot to remove and must not fall
      // before the group's start.
      group -= cc;
      if (group < start2) {
         CheckHelper.fail("Check failed");
      }
      stack.removeSlots(group, cc, secondaryInfo2);
      int i = stack.currentSlot;
      // A cursor at or after the group's start moves back by cc, so 15 with cc 3 becomes 12.
      if (i >= start2) {
         stack.currentSlot = i - cc;
      }
   }
}
