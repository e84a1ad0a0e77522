/*
 * Converts a fling's starting velocity by turning it into a direction-adjusted offset, passing
 * that through the converter's dispatchScroll with the code 2, and mapping the result back to a
 * signed float. The ScrollSpring supplies the flinging flag and every conversion step. The
 * ScrollAnimationState only performs the dispatch in the middle.
 */
package unnamed;

public final class FlingDecayAnimation implements FloatConverter {
   public final ScrollSpring state;
   public final ScrollAnimationState converter;

   public FlingDecayAnimation(ScrollSpring state, ScrollAnimationState converter) {
      this.state = state;
      this.converter = converter;
   }

   @Override
   public final float transform(float initialVelocity) {
      float absVelocity = Math.abs(initialVelocity);
      ScrollSpring spring = this.state;
      // A zero velocity is always converted, even when flinging is false. Only a nonzero velocity
      // that arrives while not flinging throws.
      if (absVelocity != 0.0F && !((Boolean) spring.flinging.getValue()).booleanValue()) {
         throw new CancellationException2("The fling animation was cancelled", (byte) 0);
      } else {
         float velPxPerSecond = spring.applyDirection(initialVelocity);
         long velVecPxPerSecond = spring.toOffset(velPxPerSecond);
         velVecPxPerSecond = this.converter.dispatchScroll(2, velVecPxPerSecond);
         float remapped = spring.offsetToFloat(velVecPxPerSecond);
         return spring.restoreDirection(remapped);
      }
   }
}
