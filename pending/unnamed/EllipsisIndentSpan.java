/*
 * A leading-margin span with zero margin that only shifts the canvas horizontally when drawing the
 * last line of an ellipsized layout, by the sum of the left and right ellipsis offsets from
 * AppUtilsCopies.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
   @Override
   public int getLeadingMargin(boolean first) {
      return 0;
   }

   @Override
   public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (layout != null && paint != null) {
         int line = layout.getLineForOffset(start);
         if (line == layout.getLineCount() - 1) {
            ThreadLocal cache = ThreadLocalHolder.cache;
            if (layout.getEllipsisCount(line) > 0) {
               float leftOffset = AppUtilsCopies.computeLeftEllipsisOffset(layout, line, paint);
               float offset = AppUtilsCopies.computeRightEllipsisOffset(layout, line, paint) + leftOffset;
               // A zero total offset skips the translate; nothing happens either when layout or
               // paint is null or the line is not the last one.
               if (offset == 0.0F) {
                  return;
               }

               canvas.getClass();
               canvas.translate(offset, 0.0F);
            }
         }
      }
   }
}
