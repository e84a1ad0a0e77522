package unnamed;

import ai.welneren.data.db.MemoryEntity;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Case 1 of PageScreenContent, with its constructor (case 2, the note page's pin and delete, went back): nothing in the project creates it; it waits here until its creator exists. */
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
            default:
                return Unit2.INSTANCE;
        }
    }
}
