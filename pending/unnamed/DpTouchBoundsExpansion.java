/*
 * Value type for one fixed touch-area expansion in dp: start 10, top 40, end 10, bottom 40, and
 * layout-direction aware. It holds no fields, so equals, hashCode and toString all work from these
 * constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof DpTouchBoundsExpansion)) return false;
      // Each check compares a constant with itself, so the outcome depends on neither instance;
      // any two instances of this class are equal once these checks pass.
      if (DpHelper.equalsDp(10.0f, 10.0f) && DpHelper.equalsDp(40.0f, 40.0f) && DpHelper.equalsDp(10.0f, 10.0f) && DpHelper.equalsDp(40.0f, 40.0f))
         return true;
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the four dp values in start, top, end, bottom order with factor 31, then adds the
      // flag's hash; with constant inputs, every instance gets the same hash.
      int result = java.lang.Float.hashCode(10.0f) * 31;
      result = FloatHashing.combine(40.0f, result, 31);
      result = FloatHashing.combine(10.0f, result, 31);
      result = FloatHashing.combine(40.0f, result, 31);
      result = Boolean.hashCode(true) + result;
      return result;
   }

   @Override
   public final String toString() {
      String start = "DpTouchBoundsExpansion(start=";
      String startText = DpHelper.dpToString(10.0f);
      return FloatHashing.appendAll(HashUtils.startBuilder(start, startText, ", top=", DpHelper.dpToString(40.0f), ", end="), DpHelper.dpToString(10.0f), ", bottom=", DpHelper.dpToString(40.0f), ", isLayoutDirectionAware=true)");
   }
}
