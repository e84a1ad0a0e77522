/*
 * Captures the arguments of one DatabaseHelper.render call so it can be run again by invoking this
 * with a composer. changedFlags gets bit 1 forced on before passing through updateChangedFlags,
 * whereas defaultFlags goes through updateChangedFlags without that extra bit; the incoming
 * changed argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;

public final class TextLambda implements Function2 {
   public final int changedFlags;
   public final int defaultFlags;
   public final TextStateHolder state;
   public final String text;
   public final ComposeModifier textStyle;
   public final Callback colors;
   public final LongBlender options;
   public final ShapeSpec shape;

   public TextLambda(TextStateHolder state, String text, ComposeModifier textStyle, Callback colors, LongBlender options, ShapeSpec shape, int changedFlags, int defaultFlags) {
      this.state = state;
      this.text = text;
      this.textStyle = textStyle;
      this.colors = colors;
      this.options = options;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // For changedFlags = 4 the value passed on is updateChangedFlags(5).
      int changed = ResultKt.updateChangedFlags(this.changedFlags | 1);
      int defaults = ResultKt.updateChangedFlags(this.defaultFlags);
      DatabaseHelper.render(this.state, this.text, this.textStyle, this.colors, this.options, this.shape, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
