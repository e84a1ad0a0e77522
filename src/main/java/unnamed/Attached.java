/*
 * Fieldless value whose instances all equal one another and share one constant hash, mixing -1.0F
 * twice with false's hash. toString reports alwaysMinimize=false and the default horizontal
 * alignment for both the minimized and the expanded slot.
 */
package unnamed;

public final class Attached {

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Attached) {
            LayoutEdge alignment = ActivityLifecycleState.DEFAULT_HORIZONTAL;
            if (alignment.equals(alignment) && alignment.equals(alignment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = FloatHashing.mix(-1.0F, Boolean.hashCode(false) * 31, 31);
      return Float.hashCode(-1.0F) + hash;
   }

   @Override
   public final String toString() {
      LayoutEdge alignment = ActivityLifecycleState.DEFAULT_HORIZONTAL;
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
   }
}
