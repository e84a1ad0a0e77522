/*
 * Immutable value holding an icon, an integer label and a float offset, with equality, hashing and
 * a readable string all built from those three fields.
 */
package unnamed;

public final class Device {
   public final IconAsset icon;
   public final int label;
   public final float dx;

   public Device(IconAsset icon, int label, float dx) {
      super();
      this.icon = icon;
      this.label = label;
      this.dx = dx;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof unnamed.Device) {
            unnamed.Device device = (unnamed.Device)other;
            // Float.compare makes NaN equal to itself and keeps 0.0f and -0.0f apart, which stays
            // consistent with Float.hashCode in hashCode.
            if (this.icon.equals(device.icon) && this.label == device.label && Float.compare(this.dx, device.dx) == 0) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int iconHash = this.icon.hashCode() * 31;
      int combined = Concatenator.combineHash(this.label, iconHash, 31);
      return Float.hashCode(this.dx) + combined;
   }

   @Override
   public final String toString() {
      return "Device(icon=" + this.icon + ", label=" + this.label + ", dx=" + this.dx + ')';
   }
}
