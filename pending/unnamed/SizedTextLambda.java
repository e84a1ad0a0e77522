/*
 * Holds a divider's size, style, color and flags so the same divider call can be repeated whenever
 * this is invoked with a composer, passing changedFlags with bit 1 forced on through
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class SizedTextLambda implements Function2 {
   public final float size;
   public final ComposeModifier style;
   public final long color;
   public final int changedFlags;
   public final byte flags;

   public SizedTextLambda(float size, ComposeModifier style, long color, int changedFlags, int flags) {
      this.size = size;
      this.style = style;
      this.color = color;
      this.changedFlags = changedFlags;
      // Narrowing keeps only the low 8 bits, so 0x105 is stored as 5.
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int changed = ResultKt.updateChangedFlags(this.changedFlags | 1);
      CoroutineLauncher.divider(this.size, this.style, this.color, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}
