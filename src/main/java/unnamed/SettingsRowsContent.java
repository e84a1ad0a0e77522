/*
 * Composable body for a settings card: it works out a status line and hands it, with all captured
 * inputs, to a card whose content is SourcesHealthSection. The constructor stores its arguments in
 * loosely named fields that invoke casts back. The status text is picked from availability,
 * whether health is on, the current selection and the time of the last run.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Set;
import kotlin.Unit;

public final class SettingsRowsContent implements ComposableFunction3 {
   // Picks which of the two composable bodies invoke() renders.
   public final byte variant;
   public final MutableState titleState;
   public final MutableState subtitleState;
   public final MutableState labelState;
   public final MutableState valueState;
   public final MutableState dateState;
   public final Object modeSource;
   public final LazyHolder statusState;
   public final Object contextSource;
   public final CoroutineScope scope;
   public final AppServices navigator;
   public final Object viewModel;
   public final Object formatter;
   public final Object callbacks;

   /**
    * status goes to modeSource, settingsState to titleState, selectionState to subtitleState,
    * countState to statusState, context to contextSource, sourceInfo to viewModel, onAction to
    * formatter and counter to callbacks; invoke relies on exactly this mapping.
    */
   public SettingsRowsContent(AvailabilityStatus status, MutableState settingsState, MutableState selectionState, LazyHolder countState, Context context, AppServices navigator, SourceInfo sourceInfo, Callback onAction, MutableState labelState, MutableState valueState, CoroutineScope scope, MutableState dateState, Counter counter) {
      this.variant = 1;
      this.modeSource = status;
      this.titleState = settingsState;
      this.subtitleState = selectionState;
      this.statusState = countState;
      this.contextSource = context;
      this.navigator = navigator;
      this.viewModel = sourceInfo;
      this.formatter = onAction;
      this.labelState = labelState;
      this.valueState = valueState;
      this.scope = scope;
      this.dateState = dateState;
      this.callbacks = counter;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Only a default branch exists, so every variant value, 1 included, takes it.
      switch (this.variant) {
         default: {
            AvailabilityStatus status = (AvailabilityStatus)this.modeSource;
            Context context = (Context)this.contextSource;
            SourceInfo sourceInfo = (SourceInfo)this.viewModel;
            Callback onAction = (Callback)this.formatter;
            Counter counter = (Counter)this.callbacks;
            LayoutScope layoutScope = (LayoutScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            layoutScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               MutableState settingsState = this.titleState;
               Set selection;
               boolean noneSelected;
               // True only when health is on, the selection set is non-null and empty, and status
               // is AVAILABLE; a null selection counts as not empty.
               if (((SettingsState)settingsState.getValue()).healthOn && (selection = (Set)this.subtitleState.getValue()) != null && selection.isEmpty() && status == AvailabilityStatus.AVAILABLE) {
                  noneSelected = true;
               } else {
                  noneSelected = false;
               }

               String statusText;
               // Checks run in a fixed order: UNAVAILABLE or NEEDS_UPDATE outrank an empty
               // selection, which outranks health being off. The run summary appears only when
               // none of those apply and lastRun is positive; a zero or negative lastRun uses the
               // last resource.
               if (status == AvailabilityStatus.UNAVAILABLE) {
                  statusText = GroupedStrings.stringInGroup(composer, -1031989050, 2131691086, composer, false);
               } else if (status == AvailabilityStatus.NEEDS_UPDATE) {
                  statusText = GroupedStrings.stringInGroup(composer, -1031984798, 2131691083, composer, false);
               } else if (noneSelected) {
                  statusText = GroupedStrings.stringInGroup(composer, -1031982239, 2131691090, composer, false);
               } else if (!((SettingsState)settingsState.getValue()).healthOn) {
                  statusText = GroupedStrings.stringInGroup(composer, -1031979714, 2131691085, composer, false);
               } else if (((SettingsState)settingsState.getValue()).lastRun > 0L) {
                  // Opens and closes its own replace group around the plural lookup, while the
                  // other branches use stringInGroup, each under a distinct group key.
                  composer.startReplaceGroup(-1031977169);
                  // The count is read twice: as an int to choose the plural form and boxed as the
                  // first format argument.
                  int count = ((Number)this.statusState.getValue()).intValue();
                  Integer countValue = ((Number)this.statusState.getValue()).intValue();
                  // lastRun is epoch milliseconds, converted in the device's default zone.
                  LocalDateTime lastRunTime = Instant.ofEpochMilli(((SettingsState)settingsState.getValue()).lastRun).atZone(ZoneId.systemDefault()).toLocalDateTime();
                  // A run earlier today shows only HH:mm, such as 09:05; a run on any other day
                  // adds the month and day in front.
                  String pattern = Objects2.equal(lastRunTime.toLocalDate(), LocalDate.now()) ? "HH:mm" : "MM-dd HH:mm";
                  Object[] formatArgs = new Object[]{countValue, lastRunTime.format(DateTimeFormatter.ofPattern(pattern))};
                  statusText = ArgReader.pluralStringResource(2131623965, count, formatArgs, composer);
                  composer.end(false);
               } else {
                  statusText = GroupedStrings.stringInGroup(composer, -1031973472, 2131691084, composer, false);
               }

               // The card's content lambda gets noneSelected and statusText computed here, plus
               // the states and callbacks stored by the constructor.
               CoroutineLauncher.card(null, ComposableLambdas.composableLambda(-1744057262, new SourcesHealthSection(status, context, this.navigator, noneSelected, sourceInfo, statusText, onAction, settingsState, this.labelState, this.valueState, this.scope, this.dateState, counter), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
