/*
 * Handles an accepted value according to the type byte fixed at construction. Type 0 reads target
 * as a map from SlotKey to Bucket and, for each entry, passes a new ScheduledTask built from a
 * Measurement to s12.i0. Type 1 logs, then releases a Releasable target. Any other byte hands the
 * SurfaceResult to a Completer target.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConsumerDispatcher implements androidx.core.util.Consumer {
   public final byte type;
   public final Object target;

   public ConsumerDispatcher(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      byte type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         Map map = (Map)target;
         Measurement measurement = (Measurement)value;

         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The offset is subtracted from elapsed and the result is negated for reversed keys.
            // For example, elapsed 90 and offset 30 give 60, or -60 when reversed, before
            // Rounding.roundUp runs.
            int degrees = measurement.elapsed - ((SlotKey)entry.getKey()).offset;
            if (((SlotKey)entry.getKey()).reversed) {
               degrees = -degrees;
            }

            int rounded = Rounding.roundUp(degrees);
            Bucket bucket = (Bucket)entry.getValue();
            s12.i0(new ScheduledTask(bucket, rounded, -1));
         }

         return;
      case 1:
         Releasable releasable = (Releasable)target;
         SurfaceResult result = (SurfaceResult)value;
         AppUtil.logDebug("SurfaceViewImpl", "Safe to release surface.");
         // A null target skips the release, but the log line is still written.
         if (releasable != null) {
            releasable.release();
         }

         return;
      default:
         ((Completer)target).complete((SurfaceResult)value);
      }
   }
}
