/*
 * Sizes and draws a painter inside a layout node. During measuring it narrows the incoming
 * constraints toward the painter's intrinsic size, scaled by contentScale. During drawing it
 * scales the painter to the node's size, offsets it with alignment, and paints it with alpha and
 * colorFilter. Sizes travel as longs that pack two floats, width in the high 32 bits and height in
 * the low 32 bits; offsets pack two ints the same way. A painter whose intrinsic size equals
 * 9205357640488583168L turns intrinsic sizing off.
 */
package unnamed;

// Copy of Compose ui's internal PainterNode (behind the public Modifier.paint); nothing creates it, so it waits in pending/.

public final class PainterModifier extends ModifierNode implements DrawNodeModifier, MeasureModifier {
   public Scope2 painter;
   public boolean sizeToIntrinsics;
   /**
    * blend receives the scaled content size and the available size, both as packed integer pairs,
    * plus the layout direction, and returns a packed offset with x in the high half and y in the
    * low half.
    */
   public LongBlender alignment;
   public ContentScale contentScale;
   public float alpha;
   public ColorFilter colorFilter;

   /**
    * measure and all four intrinsic methods consult this; when it is false, the painter's own size
    * plays no part in their results.
    */
   public final boolean getUseIntrinsicSize() {
      return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
   }

   public final long modifyConstraints(long constraints) {
      boolean hasBoundedDimens = SizeUtils.hasBoundedWidth(constraints) && SizeUtils.hasBoundedHeight(constraints);
      boolean hasFixedDimens = SizeUtils.hasFixedWidth(constraints) && SizeUtils.hasFixedHeight(constraints);
      // Narrowing applies when intrinsic sizing is on or either dimension is unbounded, but never
      // when both dimensions are already fixed; otherwise the else branch hands the maximum width
      // and height to SizeUtils.copy.
      if ((this.getUseIntrinsicSize() || !hasBoundedDimens) && !hasFixedDimens) {
         long intrinsicSize = this.painter.getIntrinsicSize();
         // A non-finite or unspecified intrinsic dimension falls back to the constraint minimum;
         // for example, intrinsic 200x50 with a maximum of 100x100 is clamped to 100x50 by the
         // next two lines.
         int intrinsicWidth = hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32))) : SizeUtils.getMinWidth(constraints);
         int intrinsicHeight = hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L))) : SizeUtils.getMinHeight(constraints);
         int constrainedWidth = Constraints.constrainWidth(intrinsicWidth, constraints);
         int constrainedHeight = Constraints.constrainHeight(intrinsicHeight, constraints);
         long widthBits = Float.floatToRawIntBits((float)constrainedWidth);
         long scaledSize = Float.floatToRawIntBits((float)constrainedHeight) & 4294967295L | widthBits << 32;
         // With intrinsic sizing on, the clamped box becomes the destination, and contentScale
         // supplies a factor from the painter's source size to it; a non-finite source dimension
         // uses the clamped value instead.
         if (this.getUseIntrinsicSize()) {
            float srcWidth = !hasFiniteWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int)(scaledSize >> 32)) : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !hasFiniteHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int)(scaledSize & 4294967295L)) : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() & 4294967295L));
            long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero destination width or height makes the whole result 0L without asking
            // contentScale for a factor toward an empty box.
            if (Float.intBitsToFloat((int)(scaledSize >> 32)) == 0.0F || Float.intBitsToFloat((int)(scaledSize & 4294967295L)) == 0.0F) {
               scaledSize = 0L;
            } else {
               scaledSize = JsonParser.scaleSize(srcSize, this.contentScale.computeScaleFactor(srcSize, scaledSize));
            }
         }

         // The scaled floats are rounded to ints and clamped to the constraints again, because
         // scaling can move them outside the allowed range.
         return SizeUtils.copy(constraints, Constraints.constrainWidth(Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))), constraints), 0, Constraints.constrainHeight(Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))), constraints), 0, 10);
      } else {
         return SizeUtils.copy(constraints, SizeUtils.getMaxWidth(constraints), 0, SizeUtils.getMaxHeight(constraints), 0, 10);
      }
   }

   @Override
   public final boolean usesLayoutOverride() {
      return false;
   }

   @Override
   public final void draw(LayoutScope2 scope) {
      ComposeRoot root = scope.root;
      long srcSize = this.painter.getIntrinsicSize();
      // Each non-finite source dimension falls back to the node's size, so such a painter is
      // scaled as if its natural size were the node's.
      float srcWidth = hasFiniteWidth(srcSize) ? Float.intBitsToFloat((int)(srcSize >> 32)) : Float.intBitsToFloat((int)(root.getSize() >> 32));
      float srcHeight = hasFiniteHeight(srcSize) ? Float.intBitsToFloat((int)(srcSize & 4294967295L)) : Float.intBitsToFloat((int)(root.getSize() & 4294967295L));
      long intrinsicSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
      long scaledSize;
      // A node with zero width or height draws at size 0L, and contentScale is not consulted.
      if (Float.intBitsToFloat((int)(root.getSize() >> 32)) == 0.0F || Float.intBitsToFloat((int)(root.getSize() & 4294967295L)) == 0.0F) {
         scaledSize = 0L;
      } else {
         scaledSize = JsonParser.scaleSize(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, root.getSize()));
      }

      // Both sizes are rounded to whole pixels before alignment picks the offset; the offset's
      // high half becomes x and its low half becomes y.
      long position = this.alignment.blend((long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32 | Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) & 4294967295L, (long)Math.round(Float.intBitsToFloat((int)(root.getSize() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int)(root.getSize() & 4294967295L))) & 4294967295L, scope.getLayoutDirection());
      float xOffset = (float)((int)(position >> 32));
      float yOffset = (float)((int)(position & 4294967295L));
      ((ImagePlaneWrapper)root.drawContext.canvas).translate(xOffset, yOffset);

      // The canvas is shifted by the offset before painting and shifted back in finally, so even
      // when the painter throws, later drawing starts from the previous origin.
      try {
         this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
      } finally {
         ((ImagePlaneWrapper)root.drawContext.canvas).translate(-xOffset, -yOffset);
      }

      scope.flush();
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurer2 measurable, long constraints) {
      // The child is measured with the narrowed constraints, and the layout takes exactly the
      // child's measured width and height, with placement handed to a PlacementBlock built around
      // that placeable.
      Placement placeable = measurable.measure(this.modifyConstraints(constraints));
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock placementBlock = new PlacementBlock(placeable, (byte)9);
      return scope.layout(width, height, EmptyMaps.EMPTY, placementBlock);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurer2 measurable, int height) {
      // Constraints built from the given height go through modifyConstraints so the painter's
      // scaled size produces a minimum width; the larger of that and the child's value wins, for
      // example adjusted 80 against child 60 gives 80.
      if (this.getUseIntrinsicSize()) {
         long adjustedConstraints = this.modifyConstraints(Constraints.createConstraints(0, 0, 0, height, 7));
         int layoutWidth = measurable.minIntrinsicWidth(height);
         return Math.max(SizeUtils.getMinWidth(adjustedConstraints), layoutWidth);
      } else {
         return measurable.minIntrinsicWidth(height);
      }
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurer2 measurable, int height) {
      // Same rule as the minimum case, compared against the child's maximum intrinsic width.
      if (this.getUseIntrinsicSize()) {
         long adjustedConstraints = this.modifyConstraints(Constraints.createConstraints(0, 0, 0, height, 7));
         int layoutWidth = measurable.maxIntrinsicWidth(height);
         return Math.max(SizeUtils.getMinWidth(adjustedConstraints), layoutWidth);
      } else {
         return measurable.maxIntrinsicWidth(height);
      }
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurer2 measurable, int width) {
      // Mirrors the width case: constraints built from the given width yield a minimum height, and
      // the larger of that and the child's value is returned.
      if (this.getUseIntrinsicSize()) {
         long adjustedConstraints = this.modifyConstraints(Constraints.createConstraints(0, width, 0, 0, 13));
         int layoutHeight = measurable.minIntrinsicHeight(width);
         return Math.max(SizeUtils.getMinHeight(adjustedConstraints), layoutHeight);
      } else {
         return measurable.minIntrinsicHeight(width);
      }
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurer2 measurable, int width) {
      // Same rule as the minimum height case, compared against the child's maximum intrinsic
      // height.
      if (this.getUseIntrinsicSize()) {
         long adjustedConstraints = this.modifyConstraints(Constraints.createConstraints(0, width, 0, 0, 13));
         int layoutHeight = measurable.maxIntrinsicHeight(width);
         return Math.max(SizeUtils.getMinHeight(adjustedConstraints), layoutHeight);
      } else {
         return measurable.maxIntrinsicHeight(width);
      }
   }

   @Override
   public final String toString() {
      return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
   }

   // True when the packed size is specified and its height (low 32 bits) is neither infinite nor NaN.
   public static boolean hasFiniteHeight(long size) {
      return !PackedSize.equalsPacked(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 4294967295L))) & 0x7fffffff) < 2139095040;
   }

   // True when the packed size is specified and its width (high 32 bits) is neither infinite nor NaN.
   public static boolean hasFiniteWidth(long size) {
      return !PackedSize.equalsPacked(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & 0x7fffffff) < 2139095040;
   }
}
