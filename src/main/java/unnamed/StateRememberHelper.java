/*
 * Gives a column-style layout its measure policy. The default arrangement and alignment share
 * defaultState, while any other pair gets a policy remembered at the call site and rebuilt when
 * the changed bits or the composer report a change. The other overloads adapt their composer and
 * delegate.
 */
package unnamed;

public abstract class StateRememberHelper {
   public static final MeasurePolicy defaultState = new MeasurePolicy(Alignments.DEFAULT, ActivityLifecycleState.DEFAULT_HORIZONTAL);

   public static final MeasurePolicy remember(ArrangementInterface arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
      if (arrangement.equals(Alignments.DEFAULT) && alignment.equals(ActivityLifecycleState.DEFAULT_HORIZONTAL)) {
         // The two branches use different group keys so switching between default and custom
         // inputs never reads the other branch's remembered slot.
         composer.startReplaceGroup(-1446604504);
         composer.end(false);
         return defaultState;
      } else {
         composer.startReplaceGroup(-1446550657);
         // Bits 1 to 3 describe the arrangement: with changed & 14 equal to 0 or 8 the composer is
         // asked, 4 counts as changed without asking, and 2 or 6 counts as unchanged. Alignment
         // uses bits 4 to 6 the same way with 112, 48 and 32.
         boolean arrangementChanged = (changed & 14 ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4;
         boolean alignmentChanged = (changed & 112 ^ 48) > 32 && composer.changed(alignment) || (changed & 48) == 32;
         Object value = composer.rememberedValue();
         if (arrangementChanged | alignmentChanged || value == ComposerCompanion.EMPTY) {
            value = new MeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
         }

         MeasurePolicy policy = (MeasurePolicy)value;
         composer.end(false);
         return policy;
      }
   }

   /** remember under the name AppUtils calls it by. */
   public static final MeasurePolicy columnPolicy(ArrangementInterface arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
         UiComposer composer, int changed) {
      return remember(arrangement, alignment, ComposerAdapter.of(composer), changed);
   }

   /** remember under the form the main screen's bottom bar calls it in. */
   public static final MeasurePolicy remember(ArrangementInterface arrangement, androidx.compose.ui.Alignment.Horizontal alignment, ug2 composer, int changed) {
      return remember(arrangement, alignment, ComposerAdapter.of(composer), changed);
   }
}
