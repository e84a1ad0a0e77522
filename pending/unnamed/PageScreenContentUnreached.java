package unnamed;

import ai.welneren.data.db.MemoryEntity;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Cases 0, 1 and 2 of PageScreenContent, with their constructors: nothing in the project creates them; they wait here until their creators exist. */
public final class PageScreenContentUnreached implements TriFunction {
    public final byte caseIndex;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;
    public final Object tertiaryState;
    public final CoroutineScope navController;
    public final Object host;
    public final Object extra;
    public final Object argument;

    /**
     * Case 0: extra is the note state, and argument is handed only to the save action.
     */
    public PageScreenContentUnreached(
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
     * Case 2: extra is the navigator for the confirm action, and argument is a LongHolder that
     * gates the second button.
     */
    public PageScreenContentUnreached(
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
     * Case 1: tertiaryState is the option list for the picker, and argument is the callback given
     * to the submit action.
     */
    public PageScreenContentUnreached(
            ArrayList tertiaryState, CoroutineScope navController, Settings2 extra, AppServices host, Function1 argument,
            MutableState2 primaryState, MutableState2 secondaryState) {
        this.caseIndex = (byte) 1;
        this.tertiaryState = tertiaryState;
        this.navController = navController;
        this.extra = extra;
        this.host = host;
        this.argument = argument;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object apply(
            Object receiver, Object composerArg, Object changedFlags) {
        // each constructor selects the form rendered here
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                // The second argument is false only when flags & 17 equals 16, for example flags
                // 16 or 22 but not 17. When shouldExecute fails, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ArrayList items = new ArrayList(IterableUtil.sizeOrDefault(MeasurementTypes.TYPES, 10));
                    Iterator<MeasurementType> it = MeasurementTypes.TYPES.iterator();
                    while (it.hasNext()) {
                        String key = it.next().id;
                        // Each pair holds a type id and its display name, in the iteration order
                        // of TYPES.
                        items.add(new Pair(key, MeasurementTypes.nameOf(key)));
                    }
                    String selectedType = (String) this.primaryState.getValue();
                    Object onTypeChange = composer.rememberedValue();
                    // Created only while the slot is empty, so the updater keeps the state object
                    // captured on first composition.
                    if (onTypeChange == SlotDefaults.EMPTY) {
                        onTypeChange = new StateUpdater(this.primaryState, (byte) 27);
                        composer.updateRememberedValue(onTypeChange);
                    }
                    DateTimeComposables.drawItemList(items, selectedType, (Function1) onTypeChange, composer, 384);
                    NodeFactory viewExt = ComposeNodeDefaults.NODE_FACTORY;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // A row with 10 spacing between children holds the one or two value fields. It
                    // is closed by endGroup(true) after them.
                    RowPolicy viewHost = RowPolicies.create(new SpacedArrangement(10.0f, true, new Logger2((byte) 2)), ActivityLifecycleState.DEFAULT_ALIGNMENT, composer, 6);
                    int r = Long.hashCode(composer.compoundKeyHash());
                    CompositionContext viewModelStoreOwnerProducer = composer.currentLocals();
                    ComposeModifier viewModelStoreOwnerProducer2 = ModifierMaterializer.materialize(composer, companion);
                    composer.startNode();
                    boolean visible = composer.inserting();
                    // The row node is created on the inserting pass and reused on recomposition.
                    // The setters below then apply policy, locals, hash and modifier to it in that
                    // order.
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
                    // blood_pressure has a fixed label. Other types format their label with
                    // MeasurementTypes.formatFor under the current locale.
                    if (LocaleOps.areEqual((String) this.primaryState.getValue(), "blood_pressure")) {
                        firstLabel = StringResources.groupedString(composer, 1919998350, 2131690332, composer, false);
                    } else {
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
                    // The second value field exists only for blood_pressure. The else branch opens
                    // and closes an empty group under its own key so both branches leave matching
                    // group structure.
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
                    // The save action is rebuilt only when the scope or host instance changes. The
                    // state objects it captures come from this instance.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(this.host);
                    Object onSave = composer.rememberedValue();
                    if (changed || onSave == SlotDefaults.EMPTY) {
                        PageLaunchAction action = new PageLaunchAction(
                                coroutineScope, (AppServices) this.host, this.secondaryState, this.primaryState,
                                (MutableState2) this.tertiaryState, noteState, (MutableState2) this.argument);
                        composer.updateRememberedValue(action);
                        onSave = action;
                    }
                    // Save is enabled only when the first value parses as a number. Empty or
                    // non-numeric text leaves it disabled.
                    CoroutineLauncher.button(
                            saveLabel, (Action) onSave, null, false, NumberParser.parseOrNull((String) this.secondaryState.getValue()) != null, null, false, composer,
                            0, 108);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Settings2 settings = (Settings2) this.extra;
                    // The four remembered slots are read back in call order, so reordering these
                    // blocks would swap their values.
                    Object fallbackHolder = composer.rememberedValue();
                    if (fallbackHolder == SlotDefaults.EMPTY) {
                        // Seeded from settings only on first composition. Later changes to
                        // settings do not reach these states.
                        fallbackHolder = AppUiUtils.createStateHolder(settings.visionFallback);
                        composer.updateRememberedValue(fallbackHolder);
                    }
                    MutableState2 fallbackState = (MutableState2) fallbackHolder;
                    Object modelHolder = composer.rememberedValue();
                    if (modelHolder == SlotDefaults.EMPTY) {
                        modelHolder = AppUiUtils.createStateHolder(settings.visionFallbackModel);
                        composer.updateRememberedValue(modelHolder);
                    }
                    MutableState2 modelState = (MutableState2) modelHolder;
                    Object busyHolder = composer.rememberedValue();
                    if (busyHolder == SlotDefaults.EMPTY) {
                        busyHolder = AppUiUtils.createStateHolder(Boolean.FALSE);
                        composer.updateRememberedValue(busyHolder);
                    }
                    MutableState2 busyState = (MutableState2) busyHolder;
                    Object noticeHolder = composer.rememberedValue();
                    if (noticeHolder == SlotDefaults.EMPTY) {
                        noticeHolder = AppUiUtils.createStateHolder(Boolean.FALSE);
                        composer.updateRememberedValue(noticeHolder);
                    }
                    MutableState2 noticeState = (MutableState2) noticeHolder;
                    String fallbackValue = (String) fallbackState.getValue();
                    Object onFallbackChange = composer.rememberedValue();
                    if (onFallbackChange == SlotDefaults.EMPTY) {
                        // Both updaters also receive noticeState; the last byte distinguishes the
                        // fallback updater (0) from the model updater (1).
                        onFallbackChange = new SelectionUpdater(fallbackState, noticeState, (byte) 0);
                        composer.updateRememberedValue(onFallbackChange);
                    }
                    JsonParser.optionPicker(384, (Function1) onFallbackChange, composer, fallbackValue, (ArrayList) this.tertiaryState);
                    // The model field appears only once a fallback is selected.
                    if (((String) fallbackState.getValue()) != null) {
                        composer.startReplaceGroup(-1465025107);
                        String modelValue = (String) modelState.getValue();
                        Object onModelChange = composer.rememberedValue();
                        if (onModelChange == SlotDefaults.EMPTY) {
                            onModelChange = new SelectionUpdater(modelState, noticeState, (byte) 1);
                            composer.updateRememberedValue(onModelChange);
                        }
                        Function1 function1 = (Function1) onModelChange;
                        String modelLabel = ComposeSupport.stringResource(2131690597, composer);
                        Iterator entries = ((List) this.primaryState.getValue()).iterator();
                        Object match;
                        // Finds the first entry whose key equals the selected fallback, or null
                        // when none matches.
                        while (true) {
                            if (!entries.hasNext()) {
                                match = null;
                                break;
                            }
                            match = entries.next();
                            if (LocaleOps.areEqual(((RemoteConfigEntry) match).key, (String) fallbackState.getValue())) {
                                break;
                            }
                        }
                        RemoteConfigEntry remoteConfigEntry = (RemoteConfigEntry) match;
                        String defaultModel = null;
                        Iterable iterable;
                        // The placeholder is the value of the first option whose isDefault is
                        // TRUE; a null isDefault counts as not default. With no matching entry, no
                        // options or no default, the placeholder is "".
                        if (remoteConfigEntry != null && (iterable = remoteConfigEntry.options) != null) {
                            Iterator options = iterable.iterator();
                            Object option;
                            while (true) {
                                if (!options.hasNext()) {
                                    option = null;
                                    break;
                                }
                                option = options.next();
                                if (LocaleOps.areEqual(((ConfigOption) option).isDefault, Boolean.TRUE)) {
                                    break;
                                }
                            }
                            ConfigOption defaultOption = (ConfigOption) option;
                            if (defaultOption != null) {
                                defaultModel = defaultOption.value;
                            }
                        }
                        String placeholder = defaultModel;
                        if (defaultModel == null) {
                            placeholder = "";
                        }
                        CoroutineLauncher.textField(modelValue, function1, modelLabel, placeholder, null, false, 0, 0, null, null, composer, 48, 1008);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1829090659);
                        composer.endGroup(false);
                    }
                    // The button label switches while a submit is busy.
                    String submitLabel = ComposeSupport.stringResource(((Boolean) busyState.getValue()).booleanValue() ? 2131690590 : 2131690594, composer);
                    // Enabled when not busy and either no fallback is selected or the model text
                    // is not blank. For example, fallback set with model "  " gives disabled, and
                    // fallback null gives enabled regardless of the model.
                    boolean enabled = !((Boolean) busyState.getValue()).booleanValue()
                            && (((String) fallbackState.getValue()) == null || !StringUtils.isBlank((String) modelState.getValue()));
                    ComposeModifier padding = Hashes.padding(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    CoroutineScope coroutineScope = this.navController;
                    AppServices services = (AppServices) this.host;
                    Function1 onDone = (Function1) this.argument;
                    // Object inputs are compared with changedInstance and the callback with
                    // changed. Any difference rebuilds the submit action.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(settings) | composer.changedInstance(services)
                            | composer.changed(onDone);
                    Object onSubmit = composer.rememberedValue();
                    if (changed || onSubmit == SlotDefaults.EMPTY) {
                        onSubmit = new SubmitAction(
                                coroutineScope, settings, services, onDone, busyState, noticeState, fallbackState, modelState, this.secondaryState);
                        composer.updateRememberedValue(onSubmit);
                    }
                    CoroutineLauncher.button(
                            submitLabel, (Action) onSubmit, padding, false, enabled, null, false, composer, 384, 104);
                    // The notice shows in the error color. Both branches start a group that the
                    // shared endGroup below closes.
                    if (((Boolean) noticeState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1830167847);
                        String notice = ComposeSupport.stringResource(2131690599, composer);
                        TextStyle2 style = Theme.typography(composer).body;
                        TextComponents.text(
                                notice, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(1830256259);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The icon is built on first use and cached in a static field, so later
                    // compositions reuse the same vector. It is a 24 by 24 viewport path.
                    Arrangement2 pinIcon = AppHelpers.pushPin;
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
                    if (onToggle == SlotDefaults.EMPTY) {
                        // Remembered without a key, so it keeps the first primaryState it saw.
                        onToggle = new ToggleAction(this.primaryState, (byte) 18);
                        composer.updateRememberedValue(onToggle);
                    }
                    Action action = (Action) onToggle;
                    long tint;
                    // The tint is accent while primaryState is true, muted otherwise. Each branch
                    // opens its own group, closed by the shared endGroup below.
                    if (((Boolean) this.primaryState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-759574114);
                        tint = Theme.colors(composer).accent;
                    } else {
                        composer.startReplaceGroup(-759573667);
                        tint = Theme.colors(composer).muted;
                    }
                    composer.endGroup(false);
                    CoroutineLauncher.iconButton(pinIcon, pinLabel, action, tint, 0.0f, composer, 384, 16);
                    // The second button appears only when the holder's current value is nonzero.
                    if (((LongHolder) this.argument).current() != 0L) {
                        composer.startReplaceGroup(-759572262);
                        Arrangement2 secondIcon = ExtraIcons.actionIcon();
                        String secondLabel = ComposeSupport.stringResource(2131689930, composer);
                        CoroutineScope coroutineScope = this.navController;
                        // Rebuilt when the scope, host or navigator instance changes. The holder
                        // and states are captured from this instance, not compared.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(this.host) | composer.changedInstance(this.extra);
                        Object onConfirm = composer.rememberedValue();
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
            default:
                return Unit2.INSTANCE;
        }
    }
}
