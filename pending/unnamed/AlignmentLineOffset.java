/*
 * Computes an offset that lines a placement's alignment line up with the given beforeAlignmentLine
 * position, and mirrors it within the available size for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentLineOffset extends AlignmentProvider {
   public final SizeSpec sizeSpec;

   public AlignmentLineOffset(SizeSpec sizeSpec) {
      this.sizeSpec = sizeSpec;
   }

   @Override
   public final int computeOffset(int size, int width, LayoutDirection layoutDirection, Placement placement, int beforeAlignmentLine) {
      int alignmentLinePosition = placement.alignmentOf(this.sizeSpec.alignmentLine);
      // When alignmentOf returns Integer.MIN_VALUE the offset is 0; otherwise, for example,
      // beforeAlignmentLine 30 with the line at 10 gives 20, and in Rtl with size 100 and width 40
      // that becomes 100 - 40 - 20 = 40.
      if (alignmentLinePosition != Integer.MIN_VALUE) {
         int offset = beforeAlignmentLine - alignmentLinePosition;
         return layoutDirection == LayoutDirection.Rtl ? size - width - offset : offset;
      } else {
         return 0;
      }
   }

   @Override
   public final Integer getAlignmentLine(Placement placement) {
      return placement.alignmentOf(this.sizeSpec.alignmentLine);
   }
}
