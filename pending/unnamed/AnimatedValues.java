package unnamed;

public final class AnimatedValues {
   public final Dimension state;

   public AnimatedValues(Dimension dimension) {
      this.state = dimension;
   }

   public static void setProgress(AnimatedValues values, float progress) {
      Dimension dimension = values.state;
      ((FloatHolder)dimension.value).set(progress);
      ((FloatHolder)dimension.velocity).set(0.0F);
   }
}
