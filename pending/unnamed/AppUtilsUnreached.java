package unnamed;

import java.time.LocalDate;

/** Methods renderRepaymentRow and launchRateAction of AppUtils: nothing in the project calls them (renderRepaymentRow only from its own restart); they wait here until their callers exist. */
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
}
