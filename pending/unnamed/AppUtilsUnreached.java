package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;

/** Methods renderRepaymentRow, launchRateAction and renderCutOffSection of AppUtils: nothing in the project calls them (the render methods only from their own restarts); they wait here until their callers exist. */
public final class AppUtilsUnreached {

    /**
     * Composition is skipped only when bit 0 is clear and both entry and actions report unchanged
     * ((flags & 19) == 18). "prepay" rows show the amount, with null read as 0. A null period is
     * shown as 0.
     */
    public static final void renderRepaymentRow(LedgerEntry entry, EntryActions actions, UiComposer composer, int i) {
        String str = entry.type;
        composer.startRestartGroup(-1816135426);
        int flags = (composer.changedInstance(entry) ? 4 : 2) | i | (composer.changedInstance(actions) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String title;
            if (LocaleOps.areEqual(str, "prepay")) {
                composer.startReplaceGroup(-1549418553);
                RepaymentText repaymentText = RepaymentText.INSTANCE;
                Long l = entry.amount;
                title = ArgReader.formattedString(2131690796, new Object[]{RepaymentText.formatAmount(l != null ? l.longValue() : 0L)}, composer);
            } else {
                composer.startReplaceGroup(-1549416044);
                title = ArgReader.formattedString(2131690798, new Object[]{g42.rateText(entry)}, composer);
            }
            composer.endGroup(false);
            int i3 = LocaleOps.areEqual(str, "prepay") ? 2131690797 : 2131690799;
            Integer num = entry.period;
            String subtitle = ArgReader.formattedString(i3, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
            long j = Theme.colors(composer).accent;
            Color3 color3 = new Color3(j);
            // The click lambda is rebuilt when actions or entry changed. Otherwise the remembered
            // instance is reused.
            int invalid = ((flags & 112) == 32 ? 1 : 0) | ((flags & 14) != 4 && !composer.changedInstance(entry) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composables.EMPTY) {
                remembered = new EntryClickLambda((byte) 0, actions, entry);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.listItem(title, subtitle, null, null, color3, false, (Action) remembered, null, null, null, composer, 0, 940);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new EntryRestartLambda((byte) 2, i, entry, actions));
        }
    }

    public static void launchRateAction(AppServices services, TaskHandle taskHandle, UnaryFunction rtCallback, StateHolder showSuccessSource, StateHolder showSuccessDest, DebtRecord sched, Integer amountCents, LocalDate date) {
        RatePaymentTask tmp = new RatePaymentTask(services, sched, amountCents, date, null, rtCallback, showSuccessSource, showSuccessDest, null);
        taskHandle.launch(tmp);
    }

    /**
     * Renders only when the limit is reached. An active subscription cutoff selects the cut-off
     * action, and otherwise the row navigates.
     */
    public static final void renderCutOffSection(PersonUiState viewModelState, UiComposer composer, int i) {
        viewModelState.getClass();
        composer.startRestartGroup(-1105878403);
        int flags = (composer.changed(viewModelState) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            int scheduleCount = ((SubscriptionStatus) ComposeUtils.collectState(services.subscription.getStatus(), composer).getValue()).getCutoff() != null ? 1 : 0;
            Object dnFn = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (dnFn == empty) {
                dnFn = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(dnFn);
            }
            ScopeHandle scope = (ScopeHandle) dnFn;

            UnaryFunction stateStore = DateTimeComposables.rememberMessenger(composer);
            if (viewModelState.limitReached) {
                composer.startReplaceGroup(1470990141);
                ModifierCompanion baseMod = ModifierCompanion.INSTANCE;
                if (scheduleCount != 0) {
                    composer.startReplaceGroup(-1892210827);
                    String title = ArgReader.stringResource(2131691167, composer);
                    String subtitle = ArgReader.stringResource(2131691160, composer);
                    boolean rekey = composer.changedInstance(scope) | composer.changedInstance(services) | composer.changed(stateStore);
                    Object dnFn2 = composer.rememberedValue();
                    if (rekey || dnFn2 == empty) {
                        dnFn2 = new CutOffActionLambda(scope, services, stateStore, (byte) 1);
                        composer.updateRememberedValue(dnFn2);
                    }
                    renderLabeledRow(3072, 0, (Action) dnFn2, composer, NodeUtils.testTag(Modifiers.paddingSym(baseMod, 16.0f, 8.0f), "cut-off"), title, subtitle);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1892191583);
                    String title = ArgReader.stringResource(2131691166, composer);
                    String subtitle = ArgReader.stringResource(2131691133, composer);
                    boolean navChanged = composer.changedInstance(sink);
                    Object dnFn3 = composer.rememberedValue();
                    if (navChanged || dnFn3 == empty) {
                        dnFn3 = new NavigateLambda(sink, (byte) 21);
                        composer.updateRememberedValue(dnFn3);
                    }
                    renderLabeledRow(3072, 0, (Action) dnFn3, composer, NodeUtils.testTag(Modifiers.paddingSym(baseMod, 16.0f, 8.0f), "cut-off"), title, subtitle);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1471797381);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new CutOffRestartLambda(viewModelState, i, (byte) 13));
        }
    }
}
