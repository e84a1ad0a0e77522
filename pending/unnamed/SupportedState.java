/*
 * Immutable FeatureState that wraps one ImagePlaneWrapper and gives it value-style equals,
 * hashCode and toString.
 */
package unnamed;

public final class SupportedState implements FeatureState {
   public final ImagePlaneWrapper resolvedFeatureGroup;

   public SupportedState(ImagePlaneWrapper resolvedFeatureGroup) {
      this.resolvedFeatureGroup = resolvedFeatureGroup;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupportedState)) {
         return false;
      } else {
         SupportedState that = (SupportedState) other;
         // Equality compares the wrapped object by reference while hashCode uses its own hashCode,
         // so two states are equal only when they hold the very same instance.
         return this.resolvedFeatureGroup == that.resolvedFeatureGroup;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if the state was built with a null group.
      return this.resolvedFeatureGroup.hashCode();
   }

   @Override
   public final String toString() {
      return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
   }
}
