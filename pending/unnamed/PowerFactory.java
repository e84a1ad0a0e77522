/*
 * Wraps a raw number as a PowerValue in watts.
 */
package unnamed;

public final class PowerFactory {
   public static PowerValue ofWatts(double value) {
      return new PowerValue(value, PowerUnit.WATTS);
   }
}
