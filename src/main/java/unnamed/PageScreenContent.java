/*
 * Composes one form picked by caseIndex, reading and writing the MutableState2 objects the caller
 * passed in. apply takes a Composer and change flags, and returns without composing when the
 * composer says the group can be skipped. Otherwise it emits text fields, pickers, icon buttons
 * and hand-built row nodes. Event handlers live in the composer's remembered slots and are rebuilt
 * only when the values they are checked against report a change, so a handler keeps its identity
 * across recompositions. Each save, confirm, delete or unlock action captures navController
 * together with the form's states.
 */
package unnamed;

import ai.welneren.data.db.MemoryEntity;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One content lambda serving five forms. The constructor used fixes caseIndex, and the meaning of
 * each field depends on that case. Casts in invoke assume the types each constructor received.
 * One form is in PageScreenContentUnreached.
 */
public final class PageScreenContent implements TriFunction {
    /**
     * Constructors set only 0, 2, 3 or 4, and apply's default branch serves 4. The field types
     * below are what apply casts to for each value.
     */
    public final byte caseIndex;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;
    /**
     * Every constructor passes a MutableState2 here, so the casts in apply hold despite the Object
     * type.
     */
    public final Object tertiaryState;
    /**
     * Every action object built in apply captures this scope.
     */
    public final CoroutineScope navController;
    /**
     * Holds an AppServices for cases 0, 2 and 3, and a Context for case 4.
     */
    public final Object host;
    /**
     * Holds the note state in case 0, a ChatNavigator in case 2, a state given to save and delete
     * in case 3, and a Uri in case 4.
     */
    public final Object extra;
    /**
     * Holds a MutableState2 in case 0, a LongHolder in case 2, a MemoryEntity in case 3, and a
     * SuspendFunction2 in case 4.
     */
    public final Object argument;

    /**
     * Case 0: primaryState holds the selected type id, secondaryState and tertiaryState the two
     * value fields, extra the note, and argument is only handed on to the save action.
     */
    public PageScreenContent(
            CoroutineScope navController, AppServices host, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 tertiaryState,
            MutableState2 extra, MutableState2 argument) {
        this.caseIndex = (byte) 0;
        this.navController = navController;
        this.host = host;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.extra = extra;
        this.argument = argument;
    }

    /**
     * Case 2: primaryState is the pin flag, and argument's current value decides whether the
     * confirm button appears.
     */
    public PageScreenContent(
            CoroutineScope navController, AppServices host, ChatNavigator extra, MutableState2 primaryState, LongHolder argument,
            MutableState2 secondaryState, MutableState2 tertiaryState) {
        this.caseIndex = (byte) 2;
        this.navController = navController;
        this.host = host;
        this.extra = extra;
        this.primaryState = primaryState;
        this.argument = argument;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    /**
     * Case 3: primaryState is the text, secondaryState the category key, tertiaryState the numeric
     * level, and argument the entity being edited.
     */
    public PageScreenContent(
            MutableState2 primaryState, MutableState2 secondaryState, MutableState2 tertiaryState, CoroutineScope navController, MemoryEntity argument,
            AppServices host, MutableState2 extra) {
        this.caseIndex = (byte) 3;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.navController = navController;
        this.argument = argument;
        this.host = host;
        this.extra = extra;
    }

    /**
     * Case 4: primaryState is the typed input, secondaryState an optional message, and
     * tertiaryState the busy flag; argument is the task the unlock action runs.
     */
    public PageScreenContent(
            CoroutineScope navController, SuspendFunction2 argument, MutableState2 primaryState, MutableState2 secondaryState, MutableState2 tertiaryState,
            Context host, Uri extra) {
        this.caseIndex = (byte) 4;
        this.navController = navController;
        this.host = host;
        this.extra = extra;
        this.argument = argument;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object apply(
            Object receiver, Object composerArg, Object changedFlags) {
        // each constructor selects the form rendered here
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                // The second argument is false only when bits 0 and 4 masked by 17 equal 16. Flags
                // 16 give false, while flags 0, 1 and 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Builds a (type id, display name) pair for each entry, in the order of
                    // MeasurementTypes.TYPES. sizeOrDefault affects only the list's starting
                    // capacity.
                    ArrayList items = new ArrayList(IterableUtil.sizeOrDefault(MeasurementTypes.TYPES, 10));
                    Iterator<MeasurementType> it = MeasurementTypes.TYPES.iterator();
                    while (it.hasNext()) {
                        String key = it.next().id;
                        items.add(new Pair(key, MeasurementTypes.nameOf(key)));
                    }
                    String selectedType = (String) this.primaryState.getValue();
                    Object onTypeChange = composer.rememberedValue();
                    // Only an empty slot creates the updater, so it keeps the primaryState it
                    // first captured for as long as the slot lives.
                    if (onTypeChange == SlotDefaults.EMPTY) {
                        onTypeChange = new StateUpdater(this.primaryState, (byte) 27);
                        composer.updateRememberedValue(onTypeChange);
                    }
                    DateTimeComposables.drawItemList(items, selectedType, (Function1) onTypeChange, composer, 384);
                    NodeFactory viewExt = ComposeNodeDefaults.NODE_FACTORY;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Opens a row node by hand. The node is created when the composer is inserting
                    // and reused otherwise, then the setters give it its measure policy, locals,
                    // composite hash and modifier, in that order. The endGroup(true) after the
                    // second field closes it.
                    RowPolicy viewHost = RowPolicies.create(new SpacedArrangement(10.0f, true, new Logger2((byte) 2)), ActivityLifecycleState.DEFAULT_ALIGNMENT, composer, 6);
                    int r = Long.hashCode(composer.compoundKeyHash());
                    CompositionContext viewModelStoreOwnerProducer = composer.currentLocals();
                    ComposeModifier viewModelStoreOwnerProducer2 = ModifierMaterializer.materialize(composer, companion);
                    composer.startNode();
                    boolean visible = composer.inserting();
                    if (visible) {
                        composer.createNode(viewExt);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, viewHost);
                    ComposerSetters.set(ActivityLifecycleState.SET_LOCALS, composer, viewModelStoreOwnerProducer);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITE_HASH, composer, r);
                    ComposerSetters.reconcile(composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, viewModelStoreOwnerProducer2);
                    String firstValue = (String) this.secondaryState.getValue();
                    String firstLabel;
                    // Only blood_pressure takes the fixed label; every other type gets a formatted
                    // label built from MeasurementTypes.formatFor and the current locale.
                    if (LocaleOps.areEqual((String) this.primaryState.getValue(), "blood_pressure")) {
                        firstLabel = StringResources.groupedString(composer, 1919998350, 2131690332, composer, false);
                    } else {
                        // Each branch gets its own replace-group key, so switching type does not
                        // reuse slots laid out for the other branch.
                        composer.startReplaceGroup(1919999848);
                        firstLabel = ComposeSupport.formattedStringResource(
                                2131690334, new Object[]{MeasurementTypes.formatFor((String) this.primaryState.getValue(), LocaleProvider.current())}, composer);
                        composer.endGroup(false);
                    }
                    SpacingModifier firstWeight = new SpacingModifier(1.0f, true);
                    Object onFirstChange = composer.rememberedValue();
                    if (onFirstChange == SlotDefaults.EMPTY) {
                        onFirstChange = new StateUpdater(this.secondaryState, (byte) 28);
                        composer.updateRememberedValue(onFirstChange);
                    }
                    CoroutineLauncher.textField(
                            firstValue, (Function1) onFirstChange, firstLabel, null,
                            firstWeight, false, 0, 9, null, null, composer, 12582960, 872);
                    // Only blood_pressure shows a second value field. The other branch opens and
                    // closes an empty group under a different key, so both sides leave one
                    // balanced group.
                    if (LocaleOps.areEqual((String) this.primaryState.getValue(), "blood_pressure")) {
                        composer.startReplaceGroup(-609341882);
                        MutableState2 thirdState = (MutableState2) this.tertiaryState;
                        String secondValue = (String) thirdState.getValue();
                        String secondLabel = ComposeSupport.stringResource(2131690323, composer);
                        SpacingModifier secondWeight = new SpacingModifier(1.0f, true);
                        Object onSecondChange = composer.rememberedValue();
                        if (onSecondChange == SlotDefaults.EMPTY) {
                            onSecondChange = new StateUpdater(thirdState, (byte) 29);
                            composer.updateRememberedValue(onSecondChange);
                        }
                        CoroutineLauncher.textField(
                                secondValue, (Function1) onSecondChange, secondLabel,
                                null, secondWeight, false, 0, 9, null, null, composer, 12582960, 872);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-609166980);
                        composer.endGroup(false);
                    }
                    // Closes the row, so the note field and save button compose below it rather
                    // than inside it.
                    composer.endGroup(true);
                    MutableState2 noteState = (MutableState2) this.extra;
                    String noteValue = (String) noteState.getValue();
                    Object onNoteChange = composer.rememberedValue();
                    if (onNoteChange == SlotDefaults.EMPTY) {
                        onNoteChange = new ValueUpdater(noteState, (byte) 0);
                        composer.updateRememberedValue(onNoteChange);
                    }
                    CoroutineLauncher.textField(
                            noteValue,
                            (Function1) onNoteChange, null, ComposeSupport.stringResource(2131689956, composer), null, false, 0, 0, null, null,
                            composer, 48, 1012);
                    String saveLabel = ComposeSupport.stringResource(2131689962, composer);
                    CoroutineScope coroutineScope = this.navController;
                    // The non-short-circuit | runs every changedInstance call on each pass, even
                    // when an earlier one already returned true.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(this.host);
                    Object onSave = composer.rememberedValue();
                    // Only a changed scope or host, or an empty slot, rebuilds the action; the
                    // five states it captures are not compared.
                    if (changed || onSave == SlotDefaults.EMPTY) {
                        PageLaunchAction action = new PageLaunchAction(
                                coroutineScope, (AppServices) this.host, this.secondaryState, this.primaryState,
                                (MutableState2) this.tertiaryState, noteState, (MutableState2) this.argument);
                        composer.updateRememberedValue(action);
                        onSave = action;
                    }
                    // Save is enabled only while parseOrNull returns a non-null result for the
                    // first value field.
                    CoroutineLauncher.button(
                            saveLabel, (Action) onSave, null, false, NumberParser.parseOrNull((String) this.secondaryState.getValue()) != null, null, false, composer,
                            0, 108);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Arrangement2 pinIcon = AppHelpers.pushPin;
                    // The icon vector is built the first time through and cached in
                    // AppHelpers.pushPin, and every later composition reuses it.
                    if (pinIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = PathDefaults.FILL_TYPE;
                        ResourceValue magnitude = new ResourceValue(Color3.Black);
                        int height = 0;
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(14.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.curveToRelative(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineTo(14.0f);
                        pathBuilder.moveTo(17.0f, 2.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder.lineToRelative(1.0f, 0.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(5.97f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.lineToRelative(1.0f, 1.0f);
                        pathBuilder.lineToRelative(1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-7.0f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.lineToRelative(1.0f, 0.0f);
                        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.curveTo(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f);
                        pathBuilder.lineTo(17.0f, 2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, magnitude, null, 1.0f, height, 2, 1.0f);
                        pinIcon = iconBuilder.build();
                        AppHelpers.pushPin = pinIcon;
                    }
                    String pinLabel = ComposeSupport.stringResource(2131690620, composer);
                    Object onToggle = composer.rememberedValue();
                    // Remembered once, so the toggle stays bound to the first primaryState it
                    // captured.
                    if (onToggle == SlotDefaults.EMPTY) {
                        onToggle = new ToggleAction(this.primaryState, (byte) 18);
                        composer.updateRememberedValue(onToggle);
                    }
                    Action action = (Action) onToggle;
                    long tint;
                    // A true pin flag tints the icon accent and false tints it muted. Either
                    // branch's group is closed by the single endGroup that follows.
                    if (((Boolean) this.primaryState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-759574114);
                        tint = Theme.colors(composer).accent;
                    } else {
                        composer.startReplaceGroup(-759573667);
                        tint = Theme.colors(composer).muted;
                    }
                    composer.endGroup(false);
                    CoroutineLauncher.iconButton(pinIcon, pinLabel, action, tint, 0.0f, composer, 384, 16);
                    // The confirm button appears only when the holder's current value is non-zero;
                    // a zero value composes an empty group under its own key instead.
                    if (((LongHolder) this.argument).current() != 0L) {
                        composer.startReplaceGroup(-759572262);
                        Arrangement2 secondIcon = ExtraIcons.actionIcon();
                        String secondLabel = ComposeSupport.stringResource(2131689930, composer);
                        CoroutineScope coroutineScope = this.navController;
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(this.host) | composer.changedInstance(this.extra);
                        Object onConfirm = composer.rememberedValue();
                        // Rebuilt when the scope, host or navigator instance changes. The captured
                        // LongHolder and states are not compared.
                        if (changed || onConfirm == SlotDefaults.EMPTY) {
                            onConfirm = new ConfirmAction(
                                    coroutineScope, (AppServices) this.host, (ChatNavigator) this.extra, (LongHolder) this.argument, this.secondaryState,
                                    (MutableState2) this.tertiaryState);
                            composer.updateRememberedValue(onConfirm);
                        }
                        CoroutineLauncher.iconButton(secondIcon, secondLabel, (Action) onConfirm, Theme.colors(composer).muted, 0.0f, composer, 0, 16);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2071686454);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState2 thirdState = (MutableState2) this.tertiaryState;
                    MemoryEntity entity = (MemoryEntity) this.argument;
                    AppServices services = (AppServices) this.host;
                    MutableState2 extraState = (MutableState2) this.extra;
                    MutableState2 textState = this.primaryState;
                    String textValue = (String) textState.getValue();
                    // Unlike case 0, these handlers are also rebuilt when composer.changed reports
                    // a different state object, so a new state replaces the old binding.
                    boolean textChanged = composer.changed(textState);
                    Object onTextChange = composer.rememberedValue();
                    if (textChanged || onTextChange == SlotDefaults.EMPTY) {
                        onTextChange = new FieldUpdater(textState, (byte) 4);
                        composer.updateRememberedValue(onTextChange);
                    }
                    CoroutineLauncher.textField(
                            textValue, (Function1) onTextChange, null, ComposeSupport.stringResource(2131690542, composer), null,
                            false, 3, 0, null, null, composer, 1769472, 916);
                    composer.startReplaceGroup(-806614187);
                    // Map values are string resource ids and keys become the picker keys; the loop
                    // runs once for each entry, inside its own replace group.
                    Map group2 = AppScreensKt.categoryLabels;
                    ArrayList items2 = new ArrayList(group2.size());
                    Iterator entries = group2.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        Object key2 = entry.getKey();
                        String labelFor = ComposeSupport.stringResource(((Number) entry.getValue()).intValue(), composer);
                        items2.add(new Pair(key2, labelFor));
                    }
                    composer.endGroup(false);
                    MutableState2 categoryState = this.secondaryState;
                    String categoryValue = (String) categoryState.getValue();
                    boolean categoryChanged = composer.changed(categoryState);
                    Object onCategoryChange = composer.rememberedValue();
                    if (categoryChanged || onCategoryChange == SlotDefaults.EMPTY) {
                        onCategoryChange = new FieldUpdater(categoryState, (byte) 5);
                        composer.updateRememberedValue(onCategoryChange);
                    }
                    DateTimeComposables.drawItemList(items2, categoryValue, (Function1) onCategoryChange, composer, 0);
                    String levelTitle = ComposeSupport.stringResource(2131690539, composer);
                    TextStyle2 style = Theme.typography(composer).body;
                    TextComponents.text(
                            levelTitle, null, Theme.colors(composer).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131066);
                    // Each value of the progression from 1 to 5 with step 1 becomes a pair such as
                    // (3, "3"), listed for the level dropdown.
                    NumberProgression hours = new NumberRange(1, 5, 1);
                    ArrayList items3 = new ArrayList(IterableUtil.sizeOrDefault(hours, 10));
                    Iterator values = hours.iterator();
                    // The loop reads the hasMore field and calls nextInt through casts instead of
                    // using hasNext and next.
                    while (((ProgressionIterator) values).hasMore) {
                        int nextInt = ((NumberIterator) values).nextInt();
                        items3.add(new Pair(Integer.valueOf(nextInt), String.valueOf(nextInt)));
                    }
                    // Boxing to Integer lets the selected value compare against the Integer keys
                    // built above.
                    Integer selected = Integer.valueOf(((Number) thirdState.getValue()).intValue());
                    boolean thirdChanged = composer.changed(thirdState);
                    Object onLevelChange = composer.rememberedValue();
                    if (thirdChanged || onLevelChange == SlotDefaults.EMPTY) {
                        onLevelChange = new FieldUpdater(thirdState, (byte) 6);
                        composer.updateRememberedValue(onLevelChange);
                    }
                    CoroutineLauncher.dropdown(items3, selected, (Function1) onLevelChange, null, composer, 0, 8);
                    NodeFactory viewExt2 = ComposeNodeDefaults.NODE_FACTORY;
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    RowPolicy viewHost2 = RowPolicies.create(new SpacedArrangement(10.0f, true, new Logger2((byte) 2)), ActivityLifecycleState.DEFAULT_ALIGNMENT, composer, 6);
                    int r2 = Long.hashCode(composer.compoundKeyHash());
                    CompositionContext viewModelStoreOwnerProducer2 = composer.currentLocals();
                    ComposeModifier viewModelStoreOwnerProducer3 = ModifierMaterializer.materialize(composer, companion2);
                    // Opens a second hand-built row, created or reused the same way as in case 0,
                    // that holds the save button and, when present, the delete button.
                    composer.startNode();
                    boolean visible2 = composer.inserting();
                    if (visible2) {
                        composer.createNode(viewExt2);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, viewHost2);
                    ComposerSetters.set(ActivityLifecycleState.SET_LOCALS, composer, viewModelStoreOwnerProducer2);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITE_HASH, composer, r2);
                    ComposerSetters.reconcile(composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, viewModelStoreOwnerProducer3);
                    String saveLabel = ComposeSupport.stringResource(2131689962, composer);
                    CoroutineScope coroutineScope = this.navController;
                    // Object captures are checked with changedInstance and states with changed,
                    // and any change among the six rebuilds the save action.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changed(textState) | composer.changedInstance(entity)
                            | composer.changedInstance(services) | composer.changed(categoryState) | composer.changed(thirdState);
                    Object onSave = composer.rememberedValue();
                    if (changed || onSave == SlotDefaults.EMPTY) {
                        onSave = new PageLaunchAction(
                                coroutineScope, entity, services, textState,
                                categoryState, thirdState, extraState, (byte) 13);
                        composer.updateRememberedValue(onSave);
                    }
                    // Save is enabled only when the text is not blank, so whitespace alone keeps
                    // it disabled.
                    CoroutineLauncher.button(
                            saveLabel, (Action) onSave, null, false, !StringUtils.isBlank((String) textState.getValue()), null, false, composer, 0, 108);
                    // The delete button appears only for an entity whose memoryId is non-zero. The
                    // next endGroup(false) closes whichever replace group was opened, and
                    // endGroup(true) closes the row.
                    if (entity.memoryId != 0L) {
                        composer.startReplaceGroup(2097924259);
                        String deleteLabel = ComposeSupport.stringResource(2131690537, composer);
                        boolean deleteChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(services) | composer.changedInstance(entity);
                        Object onDelete = composer.rememberedValue();
                        if (deleteChanged || onDelete == SlotDefaults.EMPTY) {
                            onDelete = new EntityAction(coroutineScope, services, entity, extraState, (byte) 20);
                            composer.updateRememberedValue(onDelete);
                        }
                        CoroutineLauncher.button(
                                deleteLabel, (Action) onDelete, null, false, false, null, true, composer, 1575936, 52);
                    } else {
                        composer.startReplaceGroup(611284819);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return Unit2.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // These casts match the argument types of the fourth constructor.
                    Context context = (Context) this.host;
                    Uri uri = (Uri) this.extra;
                    SuspendFunction2 unlockTask = (SuspendFunction2) this.argument;
                    MutableState2 busyState = (MutableState2) this.tertiaryState;
                    String title = ComposeSupport.stringResource(2131689802, composer);
                    TextStyle2 style = Theme.typography(composer).body;
                    TextComponents.text(
                            title, null, Theme.colors(composer).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131066);
                    MutableState2 inputState = this.primaryState;
                    String inputValue = (String) inputState.getValue();
                    Object onInputChange = composer.rememberedValue();
                    if (onInputChange == SlotDefaults.EMPTY) {
                        // Remembered once with no change check, like case 0's handlers.
                        onInputChange = new InputUpdater(inputState, (byte) 29);
                        composer.updateRememberedValue(onInputChange);
                    }
                    JsonParser.inputField(inputValue, (Function1) onInputChange, ComposeSupport.stringResource(2131689805, composer), "", composer, 3120);
                    MutableState2 messageState = this.secondaryState;
                    String message = (String) messageState.getValue();
                    // A null message composes only an empty group. Any other value is shown in the
                    // error color, under a separate group key.
                    if (message == null) {
                        composer.startReplaceGroup(-782566097);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-782566096);
                        TextStyle2 messageStyle = Theme.typography(composer).body;
                        TextComponents.text(
                                message, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle,
                                composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    // The label resource switches with the busy flag and changes back once
                    // busyState is reset.
                    String unlockLabel = ComposeSupport.stringResource(((Boolean) busyState.getValue()).booleanValue() ? 2131689812 : 2131691346, composer);
                    CoroutineScope coroutineScope = this.navController;
                    // The input, message and busy states go into the action but are not part of
                    // this check; a different scope, context, uri or unlock task rebuilds it.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(uri)
                            | composer.changed(unlockTask);
                    Object onUnlock = composer.rememberedValue();
                    if (changed || onUnlock == SlotDefaults.EMPTY) {
                        onUnlock = new PageLaunchAction(coroutineScope, unlockTask, busyState, messageState, inputState, context, uri);
                        composer.updateRememberedValue(onUnlock);
                    }
                    // Enabled only when the input is non-empty and not busy. For example, "1234"
                    // with busy false enables it, while "" or busy true disables it. The button
                    // fills the width and carries the test tag backup-unlock.
                    CoroutineLauncher.button(
                            unlockLabel,
                            (Action) onUnlock, LocaleResolver.testTag(
                                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "backup-unlock"),
                            false, ((String) inputState.getValue()).length() > 0 && !((Boolean) busyState.getValue()).booleanValue(), null, false,
                            composer, 384, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit2.INSTANCE, so the caller gets no data back from apply.
                return Unit2.INSTANCE;
            }
        }
    }
}
