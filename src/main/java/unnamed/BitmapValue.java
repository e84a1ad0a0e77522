/*
 * Immutable pair of a bitmap and a map of extras, compared by value. equals and hashCode use both
 * fields, and toString prints them as Value(bitmap=..., extras=...).
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
   public final Bitmap bitmap;
   public final Map extras;

   public BitmapValue(Bitmap bitmap, Map extras) {
      this.bitmap = bitmap;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // The bitmap is compared with its own equals; the extras are compared with
         // EqualityUtils.areEqual.
         if(other instanceof BitmapValue && this.bitmap.equals(((BitmapValue)other).bitmap) && EqualityUtils.areEqual(this.extras, ((BitmapValue)other).extras)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so a null bitmap or extras map throws.
      return this.bitmap.hashCode() * 31 + this.extras.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Value(bitmap=");
      builder.append(this.bitmap);
      builder.append(", extras=");
      builder.append(this.extras);
      builder.append(')');
      return builder.toString();
   }
}
