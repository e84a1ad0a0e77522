/*
 * Draws one of four unrelated composable bodies, picked by stateId: a logout choice with keep and
 * remove buttons (0), a family-member picker with confirm and cancel (1), a name, description and
 * date form with a conditional save button (2), and an entry form with title, date, time, repeat,
 * note, a time summary and save (3). The generic fields hold different types per branch, and apply
 * casts them back, so each constructor must pair with its branch. Every branch draws only when the
 * composer asks it to. Click handlers are cached with rememberedValue and rebuilt when their keyed
 * inputs change.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Shared composable body for several screens; stateId selects which one is drawn.
public final class AccountSettingsContent implements TriFunction {
    /**
     * Picks the branch that apply draws. Each constructor fixes it (0, 1, 2, or 3 for the default
     * branch).
     */
    public final byte stateId;
    /**
     * User name String in branches 0 and 1, MutableItemList of items in branch 2, initial
     * LocalDate in branch 3.
     */
    public final Object payload;
    /**
     * Passed into every save or confirm handler and used as a key: a change rebuilds the cached
     * handler.
     */
    public final LaunchScope params;
    /**
     * Passed to the handlers together with params, and keyed the same way.
     */
    public final AppServices navigator;
    /**
     * ValueCallback in branches 0 to 2; in branch 3 it is the MutableState2 that EntrySaveHandler
     * receives as its result state.
     */
    public final Object handler;
    /**
     * FamilyState holder in branch 0, selected-items list in branch 1, name text in branch 2,
     * title text in branch 3.
     */
    public final MutableState2 primaryState;
    /**
     * Busy flag read as a Boolean in branch 1; description text in branch 2; date in branch 3; in
     * branch 0 it is only passed on to LogoutHandler.
     */
    public final MutableState2 secondaryState;
    /**
     * MutableState2 in every branch except branch 1, where it is the candidate List; branch 2
     * keeps the date here and branch 3 the time.
     */
    public final Object stateB;
    /**
     * MutableState2 in branches 0 and 3 (branch 3 keeps the note here), the cancel Action in
     * branch 1, and a LazyHolder of Settings2 in branch 2.
     */
    public final Object stateD;
    /**
     * MutableState2 in every branch except branch 1, where it is the ArrayList of issues; branch 2
     * keeps its busy flag here and branch 3 the repeat code.
     */
    public final Object stateC;

    /**
     * Branch 0: payload is the user name shown in the member paragraph; stateB to stateD pass
     * unchanged into both LogoutHandlers.
     */
    public AccountSettingsContent(String payload, LaunchScope params, AppServices navigator, ValueCallback handler, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 stateB, MutableState2 stateC, MutableState2 stateD) {
        this.stateId = (byte) 0;
        this.payload = payload;
        this.params = params;
        this.navigator = navigator;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Branch 3: the parameter order differs from the other constructors, and handler here is a
     * MutableState2, not a ValueCallback.
     */
    public AccountSettingsContent(AppServices navigator, LaunchScope params, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 stateB, MutableState2 stateC, MutableState2 stateD, MutableState2 handler, LocalDate payload) {
        this.stateId = (byte) 3;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.params = params;
        this.navigator = navigator;
        this.payload = payload;
        this.handler = handler;
    }

    /**
     * Branch 2: stateD takes the settings LazyHolder, which decides whether the save button
     * appears at all.
     */
    public AccountSettingsContent(MutableItemList payload, LaunchScope params, AppServices navigator, ValueCallback handler, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 stateB, LazyHolder stateD, MutableState2 stateC) {
        this.stateId = (byte) 2;
        this.payload = payload;
        this.params = params;
        this.navigator = navigator;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.stateB = stateB;
        this.stateD = stateD;
        this.stateC = stateC;
    }

    /**
     * Branch 1: stateB and stateC take the candidate list and the issue list, and stateD the
     * cancel action.
     */
    public AccountSettingsContent(List stateB, ArrayList stateC, LaunchScope params, AppServices navigator, MutableState2 primaryState, ValueCallback handler, String payload, Action stateD, MutableState2 secondaryState) {
        this.stateId = (byte) 1;
        this.stateB = stateB;
        this.stateC = stateC;
        this.params = params;
        this.navigator = navigator;
        this.primaryState = primaryState;
        this.handler = handler;
        this.payload = payload;
        this.stateD = stateD;
        this.secondaryState = secondaryState;
    }

    /**
     * The receiver argument is not read. composerArg must be a UiComposer and flagsArg an Integer
     * in every branch.
     */
    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.stateId;
        // nodeFactory builds a new layout node the first time branch 2 or 3 inserts its container.
        SetNodeHolder nodeFactory = ComposeNodeDefaults.SetNode;
        Unit2 unit = Unit2.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns when no value is cached yet; each remember step
        // compares against it to decide whether to build.
        Object empty = EmptySlots.EMPTY;
        switch (variant) {
            case 0: {
                String userName = (String) this.payload;
                ValueCallback callback = (ValueCallback) this.handler;
                MutableState2 stateB = (MutableState2) this.stateB;
                MutableState2 stateC = (MutableState2) this.stateC;
                MutableState2 stateD = (MutableState2) this.stateD;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // Draws only when shouldExecute accepts the low flag bits; otherwise
                // skipToGroupEnd keeps the previous output. For example, flags 16 passes (0,
                // false).
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String message = ComposeSupport.getStringRes(2131689540, composer);
                    String detail;
                    // The second paragraph naming the user is added only for a family member; a
                    // non-member gets an empty detail. Both paths open and close a group with its
                    // own key, so the two layouts stay apart.
                    if (((FamilyState) this.primaryState.getValue()).isMember) {
                        composer.startGroup(-1983116573);
                        detail = "\n\n" + ComposeSupport.getFormattedString(2131689543, new Object[]{userName}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1347001218);
                        composer.endGroup(false);
                        detail = "";
                    }
                    // For a member this yields message + "\n\n" + the formatted line naming the
                    // user; otherwise it is just message.
                    String text = Concatenator.concat(message, detail);
                    Style2 style = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(text, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    String keepLabel = ComposeSupport.getStringRes(2131689544, composer);
                    // The keep handler is rebuilt when params, navigator or the callback changed,
                    // or when nothing is cached yet.
                    boolean keepChanged = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(callback);
                    Object keepAction = composer.rememberedValue();
                    if (keepChanged || keepAction == empty) {
                        // Keep and remove use the same LogoutHandler inputs and differ only in the
                        // final byte, 0 for keep and 1 for remove.
                        keepAction = new LogoutHandler(this.secondaryState, this.params, stateB, stateC, this.navigator, callback, stateD, (byte) 0);
                        composer.updateRememberedValue(keepAction);
                    }
                    // The keep button fills the width and is tagged "account-logout-keep"; the
                    // remove button below gets no tag.
                    CoroutineLauncher.button(keepLabel, (Action) keepAction, Modifiers.tag(SizeModifiers.fill(modifier, 1.0F), "account-logout-keep"), false, false, null, false, composer, 384, 120);
                    String removeLabel = ComposeSupport.getStringRes(2131689545, composer);
                    // Same keys as the keep handler, checked again for the second cached slot.
                    boolean removeChanged = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(callback);
                    Object removeAction = composer.rememberedValue();
                    if (removeChanged || removeAction == empty) {
                        removeAction = new LogoutHandler(this.secondaryState, this.params, stateB, stateC, this.navigator, callback, stateD, (byte) 1);
                        composer.updateRememberedValue(removeAction);
                    }
                    CoroutineLauncher.button(removeLabel, (Action) removeAction, SizeModifiers.fill(modifier, 1.0F), false, false, null, true, composer, 1576320, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List candidates = (List) this.stateB;
                ArrayList issues = (ArrayList) this.stateC;
                ValueCallback callback = (ValueCallback) this.handler;
                String name = (String) this.payload;
                Action onCancel = (Action) this.stateD;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    MutableState2 selection = this.primaryState;
                    // With no candidates, a text line replaces the picker; the issue list and both
                    // buttons are still drawn.
                    if (candidates.isEmpty()) {
                        composer.startGroup(672507183);
                        String emptyText = ComposeSupport.getStringRes(2131690172, composer);
                        Style2 style = Theme.typography(composer).bodyStyle;
                        ComposeStateKt.text(emptyText, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1086681359);
                        // The picker section is tagged "family-add-pick" and gets the candidates
                        // plus the selection state it updates.
                        CoroutineLauncher.section(Modifiers.tag(modifier, "family-add-pick"), ComposableLambdas.create(143772867, new FamilyScreenLambda(candidates, selection, (byte) 16), composer), composer, 54, 0);
                        composer.endGroup(false);
                    }
                    // Issues are listed under the picker whether or not there are candidates.
                    DocumentExpiryUtils.DisplayItemList(issues, composer, 0);
                    // The confirm label includes the number of selected entries; with 3 selected
                    // the format argument is 3.
                    String confirmLabel = ComposeSupport.getFormattedString(2131690171, new Object[]{((List) selection.getValue()).size()}, composer);
                    // Six inputs key the confirm handler, so a change to any of them, including
                    // the name or cancel action, rebuilds it.
                    boolean changed = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(selection) | composer.changedRef(callback) | composer.changedRef(name) | composer.changedRef(onCancel);
                    Object confirmAction = composer.rememberedValue();
                    if (changed || confirmAction == empty) {
                        confirmAction = new FamilyConfirmHandler(this.params, this.secondaryState, this.navigator, selection, callback, name, onCancel);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // Confirm is enabled only when not busy, at least one entry is selected and
                    // there are no issues; 2 selected with 1 issue leaves it disabled.
                    CoroutineLauncher.button(confirmLabel, (Action) confirmAction, Modifiers.tag(SizeModifiers.fill(modifier, 1.0F), "family-add-confirm"), false,
                            !(Boolean) this.secondaryState.getValue() && !((List) selection.getValue()).isEmpty() && issues.isEmpty(),
                            null, false, composer, 384, 104);
                    // Cancel calls onCancel directly, with no cached handler.
                    CoroutineLauncher.button(ComposeSupport.getStringRes(2131689924, composer), onCancel, SizeModifiers.fill(modifier, 1.0F), false, false, null, false, composer, 3456, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MutableItemList items = (MutableItemList) this.payload;
                ValueCallback callback = (ValueCallback) this.handler;
                MutableState2 dateState = (MutableState2) this.stateB;
                LazyHolder settingsHolder = (LazyHolder) this.stateD;
                MutableState2 busyState = (MutableState2) this.stateC;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Padded modifier for the column that holds the whole form.
                    ComposeModifier padded = Hashes.paddingSides(Hashes.paddingAxes(modifier, 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    ColumnPolicy policy = StateRememberHelper.remember(new Elevation(16.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.startAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash());
                    LocalValueMap locals = composer.compositionLocalScope();
                    ComposeModifier materialized = LayoutBuilder.materialize(composer, padded);
                    // Opens a reusable layout node: it is created when inserting and reused
                    // otherwise, then gets its measure policy, locals, key hash and modifier. The
                    // node is closed by endGroup(true) at the end of the branch.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, policy);
                    ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposerSetters.set(ActivityLifecycleState.setKeyHash, composer, boxedHash);
                    ComposerSetters.endSets(composer);
                    ComposerSetters.set(ActivityLifecycleState.setModifier, composer, materialized);
                    MutableState2 nameState = this.primaryState;
                    String name = (String) nameState.getValue();
                    Object nameSetter = composer.rememberedValue();
                    // The name setter is cached with no keys, so it is built once and keeps
                    // updating nameState on later passes.
                    if (nameSetter == empty) {
                        nameSetter = new FieldSetter(nameState, (byte) 24);
                        composer.updateRememberedValue(nameSetter);
                    }
                    CoroutineLauncher.textField(name, (ValueCallback) nameSetter, ComposeSupport.getStringRes(2131690312, composer), ComposeSupport.getStringRes(2131690313, composer), null, false, 0, 0, null,
                            null, composer, 48, 1008);
                    MutableState2 descriptionState = this.secondaryState;
                    String description = (String) descriptionState.getValue();
                    Object descriptionSetter = composer.rememberedValue();
                    // Built once like the name setter; byte 25 in place of 24 picks the
                    // description target.
                    if (descriptionSetter == empty) {
                        descriptionSetter = new FieldSetter(descriptionState, (byte) 25);
                        composer.updateRememberedValue(descriptionSetter);
                    }
                    CoroutineLauncher.textField(description, (ValueCallback) descriptionSetter, ComposeSupport.getStringRes(2131690314, composer), ComposeSupport.getStringRes(2131690315, composer), null, false, 2, 0, null,
                            null, composer, 1769520, 912);
                    String dateLabel = ComposeSupport.getStringRes(2131690310, composer);
                    LocalDate date = (LocalDate) dateState.getValue();
                    Object dateSetter = composer.rememberedValue();
                    // The date setter follows the same build-once pattern with byte 26.
                    if (dateSetter == empty) {
                        dateSetter = new FieldSetter(dateState, (byte) 26);
                        composer.updateRememberedValue(dateSetter);
                    }
                    DateTimeComposables.datePicker(dateLabel, date, (ValueCallback) dateSetter, null, false, composer, 384, 24);
                    // The save block appears only when settings have loaded (non-null) and report
                    // isAiReady; otherwise an empty group with its own key is emitted.
                    Settings2 settings = (Settings2) settingsHolder.getValue();
                    if (settings != null && settings.isAiReady()) {
                        composer.startGroup(2135537251);
                        int groupKey;
                        int labelRes;
                        // Label choice order: busy wins over everything, then an empty item list,
                        // then the default. Busy with no items still gives the busy label.
                        if ((Boolean) busyState.getValue()) {
                            groupKey = 761625462;
                            labelRes = 2131690303;
                        } else if (items.isEmpty()) {
                            groupKey = 761627538;
                            labelRes = 2131690301;
                        } else {
                            groupKey = 761628820;
                            labelRes = 2131690308;
                        }
                        // The chosen label is read inside a group keyed by groupKey, so each of
                        // the three labels gets its own group.
                        String saveLabel = Concatenator.stringInGroup(composer, groupKey, labelRes, composer, false);
                        boolean scopeChanged = composer.changed(this.params);
                        boolean changed = composer.changed(this.navigator) | scopeChanged | composer.changedRef(callback);
                        Object saveAction = composer.rememberedValue();
                        if (changed || saveAction == empty) {
                            // The handler gets the state holders themselves, not their current
                            // values, so it is not rebuilt when the fields change.
                            SaveHandler handler = new SaveHandler(this.params, this.navigator, items, callback, busyState, nameState, descriptionState, dateState);
                            composer.updateRememberedValue(handler);
                            saveAction = handler;
                        }
                        // Save is enabled only when the trimmed name is not blank and not busy;
                        // the items-empty flag is passed on to the button separately.
                        CoroutineLauncher.button(saveLabel, (Action) saveAction, null, items.isEmpty(),
                                !TextChecks.isBlank((String) nameState.getValue()) && !(Boolean) busyState.getValue(), null, false, composer, 0,
                                100);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2136535730);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened before the form fields.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState2 timeState = (MutableState2) this.stateB;
                MutableState2 repeatState = (MutableState2) this.stateC;
                MutableState2 noteState = (MutableState2) this.stateD;
                LocalDate initialDate = (LocalDate) this.payload;
                MutableState2 resultState = (MutableState2) this.handler;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Each field setter below is cached with no keys and built once; the byte (13
                    // to 17) picks which state it writes.
                    MutableState2 titleState = this.primaryState;
                    String title = (String) titleState.getValue();
                    Object titleSetter = composer.rememberedValue();
                    if (titleSetter == empty) {
                        titleSetter = new FieldUpdater(titleState, (byte) 13);
                        composer.updateRememberedValue(titleSetter);
                    }
                    CoroutineLauncher.textField(title, (ValueCallback) titleSetter, null, ComposeSupport.getStringRes(2131690997, composer), null, false, 0, 0, null, null, composer, 48,
                            1012);
                    String dateLabel = ComposeSupport.getStringRes(2131689929, composer);
                    MutableState2 dateState = this.secondaryState;
                    LocalDate date = (LocalDate) dateState.getValue();
                    Object dateSetter = composer.rememberedValue();
                    if (dateSetter == empty) {
                        dateSetter = new FieldUpdater(dateState, (byte) 14);
                        composer.updateRememberedValue(dateSetter);
                    }
                    DateTimeComposables.datePicker(dateLabel, date, (ValueCallback) dateSetter, null, false, composer, 24960, 8);
                    String timeLabel = ComposeSupport.getStringRes(2131689969, composer);
                    Integer time = (Integer) timeState.getValue();
                    Object timeSetter = composer.rememberedValue();
                    if (timeSetter == empty) {
                        timeSetter = new FieldUpdater(timeState, (byte) 15);
                        composer.updateRememberedValue(timeSetter);
                    }
                    DateTimeComposables.timePicker(timeLabel, time, (ValueCallback) timeSetter, null, composer, 384);
                    // Three repeat choices, each pairing a stored code ("NONE", "MONTHLY",
                    // "YEARLY") with its localized label.
                    LabeledOption[] options = new LabeledOption[3];
                    String noneLabel = ComposeSupport.getStringRes(2131690994, composer);
                    options[0] = new LabeledOption("NONE", noneLabel);
                    String monthlyLabel = ComposeSupport.getStringRes(2131690993, composer);
                    options[1] = new LabeledOption("MONTHLY", monthlyLabel);
                    String yearlyLabel = ComposeSupport.getStringRes(2131690998, composer);
                    options[2] = new LabeledOption("YEARLY", yearlyLabel);
                    List optionList = CollectionHelpers.listOf(options);
                    String repeat = (String) repeatState.getValue();
                    Object repeatSetter = composer.rememberedValue();
                    if (repeatSetter == empty) {
                        repeatSetter = new FieldUpdater(repeatState, (byte) 16);
                        composer.updateRememberedValue(repeatSetter);
                    }
                    // The picker shows the current code from repeatState and reports choices
                    // through repeatSetter.
                    CoroutineLauncher.optionPicker(optionList, repeat, (ValueCallback) repeatSetter, null, composer, 384, 8);
                    String note = (String) noteState.getValue();
                    Object noteSetter = composer.rememberedValue();
                    if (noteSetter == empty) {
                        noteSetter = new FieldUpdater(noteState, (byte) 17);
                        composer.updateRememberedValue(noteSetter);
                    }
                    CoroutineLauncher.textField(note, (ValueCallback) noteSetter, null, ComposeSupport.getStringRes(2131689956, composer), null, false, 0, 0, null, null, composer, 48,
                            1012);
                    String summary;
                    // With no time set, a fixed text is shown; otherwise a text that includes the
                    // time.
                    if ((Integer) timeState.getValue() == null) {
                        summary = Concatenator.stringInGroup(composer, -2095811467, 2131690990, composer, false);
                    } else {
                        composer.startGroup(-2095809885);
                        Object[] formatArgs = new Object[1];
                        Object[] parts = new Object[2];
                        // The stored time is a count of minutes, shown as hours and minutes.
                        parts[0] = ((Integer) timeState.getValue()).intValue() / 60;
                        parts[1] = ((Integer) timeState.getValue()).intValue() % 60;
                        // For a stored 545 this gives parts 9 and 5, formatted as "09:05".
                        formatArgs[0] = String.format("%02d:%02d", Arrays.copyOf(parts, 2));
                        summary = ComposeSupport.getFormattedString(2131690991, formatArgs, composer);
                        composer.endGroup(false);
                    }
                    Style2 style = Theme.typography(composer).captionStyle;
                    ComposeStateKt.text(summary, null, Theme.colors(composer).tertiaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                            131066);
                    // Row node that holds the save button; it is closed by endGroup(true) at the
                    // end of the branch.
                    RowPolicy policy = RowPolicies.rowPolicy(new Elevation(10.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.topAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash());
                    LocalValueMap locals = composer.compositionLocalScope();
                    ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, policy);
                    ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposerSetters.set(ActivityLifecycleState.setKeyHash, composer, boxedHash);
                    ComposerSetters.endSets(composer);
                    ComposerSetters.set(ActivityLifecycleState.setModifier, composer, materialized);
                    String saveLabel = ComposeSupport.getStringRes(2131689962, composer);
                    // Keyed on params, navigator and initialDate; the form states are passed as
                    // holders, so edits do not rebuild the handler.
                    boolean changed = composer.changed(this.params) | composer.changed(this.navigator) | composer.changed(initialDate);
                    Object saveAction = composer.rememberedValue();
                    if (changed || saveAction == empty) {
                        saveAction = new EntrySaveHandler(this.navigator, this.params, titleState, noteState, dateState, repeatState, timeState, resultState, initialDate);
                        composer.updateRememberedValue(saveAction);
                    }
                    // Save is enabled only while the title is not blank.
                    CoroutineLauncher.button(saveLabel, (Action) saveAction, null, false, !TextChecks.isBlank((String) titleState.getValue()), null, false, composer, 0, 108);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
