/*
 * Renders a form as the body of a box: title and subtitle text fields, a row with label and value
 * fields, a single date field, a row with two date fields, and a row of buttons. The constructor
 * parks its arguments in loosely typed fields and invoke casts them back, so both must keep the
 * same mapping. Each text field writes through a StateAction remembered once in its own slot,
 * while the button actions are rebuilt whenever the composer sees one of their inputs change. Each
 * row opens a node, creates or reuses it, sets policy, locals, key hash and modifier, emits
 * children, then closes.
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

/** Variant 0 of SettingsRowsContent: nothing in the project creates it; it waits here until its creator exists. */
public final class SettingsRowsContentUnreached implements ComposableFunction3 {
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
   public final Navigator navigator;
   public final Object viewModel;
   public final Object formatter;
   public final Object callbacks;

   /**
    * Stores firstDateState in modeSource, secondDateState in statusState, summary in
    * contextSource, onFinished in viewModel and dateFormat in formatter. invoke's case 0 reads
    * them back under those names, so moving an argument to another field means changing the casts
    * too.
    */
   public SettingsRowsContentUnreached(Navigator navigator, AssetSummary summary, CoroutineScope scope, Continuable onFinished, MutableState titleState, MutableState subtitleState, MutableState labelState, MutableState valueState, MutableState dateState, MutableState firstDateState, MutableState secondDateState, Callbacks callbacks, SimpleDateFormat dateFormat) {
      this.variant = 0;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.labelState = labelState;
      this.valueState = valueState;
      this.dateState = dateState;
      this.modeSource = firstDateState;
      this.statusState = secondDateState;
      this.contextSource = summary;
      this.scope = scope;
      this.navigator = navigator;
      this.viewModel = onFinished;
      this.formatter = dateFormat;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Only case 0 has a body; any other variant value skips straight to the final return.
      switch (this.variant) {
         case 0: {
            MutableState firstDateState = (MutableState)this.modeSource;
            MutableState secondDateState = (MutableState)this.statusState;
            AssetSummary summary = (AssetSummary)this.contextSource;
            Continuable onFinished = (Continuable)this.viewModel;
            SimpleDateFormat dateFormat = (SimpleDateFormat)this.formatter;
            Callbacks callbacksValue = (Callbacks)this.callbacks;
            BoxScope boxScope = (BoxScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Throws NullPointerException when no receiver scope is passed; the scope itself is
            // not used further.
            boxScope.getClass();
            // The body runs only when shouldExecute allows it from the low changed bits; otherwise
            // skipToGroupEnd in the else branch moves the composer past this group's slots so the
            // saved layout stays in step.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               MutableState titleState = this.titleState;
               String title = (String)titleState.getValue();
               // rememberedValue hands back the next stored slot, or EMPTY on first composition,
               // in which case a StateAction tagged 21 is built and stored; later passes reuse it.
               // Slots are read strictly in call order, so the remember steps below must not be
               // reordered or made conditional.
               Object titleCallback = composer.rememberedValue();
               Object empty = ComposerCompanion.EMPTY;
               if (titleCallback == empty) {
                  titleCallback = new StateAction(titleState, (byte)21);
                  composer.updateRememberedValue(titleCallback);
               }

               CoroutineLauncher.textField(title, (Callback)titleCallback, ArgReader.stringResource(2131689700, composer), "Plus / Max", null, false, 0, 0, null, null, composer, 3120, 1008);
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // Spacers of 10.0F separate the stacked fields; the gap before the button row is
               // 16.0F.
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 10.0F));
               MutableState subtitleState = this.subtitleState;
               String subtitle = (String)subtitleState.getValue();
               Object subtitleCallback = composer.rememberedValue();
               if (subtitleCallback == empty) {
                  subtitleCallback = new StateAction(subtitleState, (byte)22);
                  composer.updateRememberedValue(subtitleCallback);
               }

               CoroutineLauncher.textField(subtitle, (Callback)subtitleCallback, ArgReader.stringResource(2131689696, composer), "$20", null, false, 0, 0, null, null, composer, 3120, 1008);
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 10.0F));
               Padding spacing = new Padding(10.0F, true, new CheckHelper((byte)2));
               Arrangement verticalAlignment = ActivityLifecycleState.DEFAULT_VERTICAL;
               RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(spacing, verticalAlignment, composer, 6);
               // The first row's setup gathers the measure policy, key hash, current locals and
               // materialized modifier before startReusableNode, then attaches them in order once
               // the node exists.
               int keyHash = Long.hashCode(composer.compoundKeyHash());
               ComposeScope locals = composer.currentLocals();
               ComposeModifier rowModifier = LayoutBuilder.materialize(composer, modifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               boolean inserting = composer.inserting();
               NodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
               // inserting is true on first composition, when a new node is created from the
               // factory; on later passes the existing node is reused.
               if (inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetter setPolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
               ComposerSetters.set(setPolicy, composer, rowPolicy);
               ComposerSetter setLocals = ActivityLifecycleState.SET_LOCALS;
               ComposerSetters.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               ComposerSetter setKeyHash = ActivityLifecycleState.SET_KEY_HASH;
               ComposerSetters.set(setKeyHash, composer, keyHashValue);
               // This first row applies the key hash through set plus applyKeyHash; the two later
               // rows do the same through MessageFormatter.setCompositeKeyHash.
               ComposerSetters.applyKeyHash(composer);
               ComposerSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
               ComposerSetters.set(setModifier, composer, rowModifier);
               MutableState labelState = this.labelState;
               String label = (String)labelState.getValue();
               Object labelCallback = composer.rememberedValue();
               if (labelCallback == empty) {
                  // Tag 23 here and 24 for the value field: each field in this form pairs its own
                  // state with its own tag, from 21 to 27.
                  labelCallback = new StateAction(labelState, (byte)23);
                  composer.updateRememberedValue(labelCallback);
               }

               // Label and value sit side by side in the row, both given the same SpacingModifier
               // argument.
               CoroutineLauncher.textField(label, (Callback)labelCallback, ArgReader.stringResource(2131689706, composer), null, new SpacingModifier(1.0F, true), false, 0, 9, null, null, composer, 12582960, 872);
               MutableState valueState = this.valueState;
               String value = (String)valueState.getValue();
               Object valueCallback = composer.rememberedValue();
               if (valueCallback == empty) {
                  valueCallback = new StateAction(valueState, (byte)24);
                  composer.updateRememberedValue(valueCallback);
               }

               CoroutineLauncher.textField(value, (Callback)valueCallback, ArgReader.stringResource(2131689698, composer), null, new SpacingModifier(1.0F, true), false, 0, 9, null, null, composer, 12582960, 872);
               // Closes the node opened by the first startReusableNode; every open needs this
               // matching end, or the following spacer and fields would be emitted inside the row.
               composer.end(true);
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 10.0F));
               MutableState dateState = this.dateState;
               String date = (String)dateState.getValue();
               Object dateCallback = composer.rememberedValue();
               if (dateCallback == empty) {
                  dateCallback = new StateAction(dateState, (byte)25);
                  composer.updateRememberedValue(dateCallback);
               }

               CoroutineLauncher.textField(date, (Callback)dateCallback, ArgReader.stringResource(2131689705, composer), null, null, false, 0, 0, null, null, composer, 48, 1016);
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 10.0F));
               // The date row repeats the first row's setup with a fresh policy built from the
               // same spacing and alignment.
               RowPolicy dateRowPolicy = RowLayouts.rowMeasurePolicy(new Padding(10.0F, true, new CheckHelper((byte)2)), verticalAlignment, composer, 6);
               int dateRowKeyHash = Long.hashCode(composer.compoundKeyHash());
               ComposeScope dateRowLocals = composer.currentLocals();
               ComposeModifier dateRowModifier = LayoutBuilder.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(setPolicy, composer, dateRowPolicy);
               ComposerSetters.set(setLocals, composer, dateRowLocals);
               MessageFormatter.setCompositeKeyHash(dateRowKeyHash, composer, setKeyHash, composer);
               ComposerSetters.set(setModifier, composer, dateRowModifier);
               String firstDate = (String)firstDateState.getValue();
               Object firstDateCallback = composer.rememberedValue();
               if (firstDateCallback == empty) {
                  firstDateCallback = new StateAction(firstDateState, (byte)26);
                  composer.updateRememberedValue(firstDateCallback);
               }

               // Both date fields hold raw strings and are shown with the YYYY-MM-DD text. Nothing
               // here parses or checks them, and dateFormat is only handed on to the primary
               // action.
               CoroutineLauncher.textField(firstDate, (Callback)firstDateCallback, ArgReader.stringResource(2131689704, composer), "YYYY-MM-DD", new SpacingModifier(1.0F, true), false, 0, 0, null, null, composer, 3120, 992);
               String secondDate = (String)secondDateState.getValue();
               Object secondDateCallback = composer.rememberedValue();
               if (secondDateCallback == empty) {
                  secondDateCallback = new StateAction(secondDateState, (byte)27);
                  composer.updateRememberedValue(secondDateCallback);
               }

               CoroutineLauncher.textField(secondDate, (Callback)secondDateCallback, ArgReader.stringResource(2131689702, composer), "YYYY-MM-DD", new SpacingModifier(1.0F, true), false, 0, 0, null, null, composer, 3120, 992);
               // Closes the date row before the 16.0F spacer that separates it from the buttons.
               composer.end(true);
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               RowPolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(new Padding(10.0F, true, new CheckHelper((byte)2)), verticalAlignment, composer, 6);
               int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash());
               ComposeScope buttonRowLocals = composer.currentLocals();
               ComposeModifier buttonRowModifier = LayoutBuilder.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(setPolicy, composer, buttonRowPolicy);
               ComposerSetters.set(setLocals, composer, buttonRowLocals);
               MessageFormatter.setCompositeKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
               ComposerSetters.set(setModifier, composer, buttonRowModifier);
               // The secondary button appears only when summary.detail is non-null. Both branches
               // open a replace group under different keys so the composer can tell the two shapes
               // apart across passes, and the single end(false) after the if closes whichever
               // group was opened.
               Callbacks detail = summary.detail;
               CoroutineScope scope = this.scope;
               Navigator navigator = this.navigator;
               if (detail != null) {
                  composer.startReplaceGroup(-964614415);
                  String secondaryLabel = ArgReader.stringResource(2131689610, composer);
                  // Uses non-short-circuit | so every changed and changedInstance call runs on
                  // each pass; each one reads and updates its own slot, and skipping some would
                  // shift the slots that follow.
                  boolean secondaryInputsChanged = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(summary) | composer.changed(onFinished);
                  Object onSecondary = composer.rememberedValue();
                  if (secondaryInputsChanged || onSecondary == empty) {
                     // Rebuilt when scope, navigator, summary or onFinished differ from the last
                     // pass, or on first composition; otherwise the stored action is reused.
                     TaskRunner2 task = new TaskRunner2(scope, navigator, summary, onFinished, (byte)4);
                     composer.updateRememberedValue(task);
                     onSecondary = task;
                  }

                  CoroutineLauncher.button(secondaryLabel, (Continuable)onSecondary, new SpacingModifier(1.0F, true), false, false, null, true, composer, 1575936, 48);
               } else {
                  composer.startReplaceGroup(161887579);
               }

               composer.end(false);
               String primaryLabel = ArgReader.stringResource(2131689962, composer);
               // The primary action depends on two more inputs than the secondary one, dateFormat
               // and callbacks, so a change in either also rebuilds it.
               boolean primaryInputsChanged = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(summary) | composer.changedInstance(dateFormat) | composer.changedInstance(callbacksValue) | composer.changed(onFinished);
               Object onPrimary = composer.rememberedValue();
               if (primaryInputsChanged || onPrimary == empty) {
                  // Gets the seven field state holders themselves rather than their current
                  // strings.
                  PlanScreenState primaryAction = new PlanScreenState(navigator, summary, scope, onFinished, titleState, labelState, valueState, dateState, firstDateState, secondDateState, subtitleState, callbacksValue, dateFormat);
                  composer.updateRememberedValue(primaryAction);
                  onPrimary = primaryAction;
               }

               CoroutineLauncher.button(primaryLabel, (Continuable)onPrimary, new SpacingModifier(1.0F, true), false, false, null, false, composer, 0, 120);
               // Closes the button row; the 8.0F spacer after it ends the form.
               composer.end(true);
               ResultKt.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
