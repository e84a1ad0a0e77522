/*
 * Wraps a Dimension whose value and velocity are float holders, and offers a spring-driven float
 * animation.
 */
package unnamed;

public final class AnimatedValues {
   public final Dimension state;

   public AnimatedValues(Dimension dimension) {
      this.state = dimension;
   }

   public static void setProgress(AnimatedValues values, float progress) {
      // Sets the value to progress and the velocity to zero; both holders must be FloatHolder, or
      // the casts throw ClassCastException.
      Dimension dimension = values.state;
      ((FloatHolder)dimension.value).set(progress);
      ((FloatHolder)dimension.velocity).set(0.0F);
   }

   /** The real animateFloatAsState with a spring; flag bits are the caller's own defaults. */
   public static LazyHolder animateFloat(float targetValue, SpringConfig spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      return AnimationJoins.animateFloatAsState(targetValue, spec, label, composer, 0);
   }
}
