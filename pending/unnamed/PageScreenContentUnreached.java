package unnamed;

import ai.welneren.data.db.MemoryEntity;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Cases 1 and 2 of PageScreenContent, with their constructors: nothing in the project creates them; they wait here until their creators exist. */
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
