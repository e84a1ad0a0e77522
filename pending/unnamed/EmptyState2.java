/*
 * An rv2 value with a fixed state: c reports the active flag given at construction, d always
 * yields null, and toString gives Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState2 implements rv2 {
   public final boolean active;

   public EmptyState2(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean c() {
      return this.active;
   }

   @Override
   public final hy3 d() {
      return null;
   }

   @Override
   public final String toString() {
      String state;
      if (this.active) {
         state = "Active";
      } else {
         state = "New";
      }

      StringBuilder builder = new StringBuilder();
      builder.append("Empty{");
      builder.append(state);
      builder.append('}');
      return builder.toString();
   }
}
