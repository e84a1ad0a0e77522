package unnamed;

import java.time.LocalDate;

/**
 * The repayments list's row of an active plan (ComposeScreenLambda 17): the plan's name over
 * its next due date and amount ("Nothing due" when its schedule has none), leading on to the plan (onClick).
 */
public final class EntryRowBuilder {
    private EntryRowBuilder() {
    }

    public static void entryRow(DebtInfo debt, LocalDate today, Action onClick, androidx.compose.runtime.Composer composer, int changed) {
        PlanSummary schedule = debt.schedule;
        LocalDate due = schedule != null ? schedule.getResetDate() : null;
        String subtitle;
        if (due == null) {
            subtitle = UiResources.stringResource(ai.welneren.R.string.repay_no_due, composer);
        } else {
            Long amount = schedule.getUsageCount();
            subtitle = UiResources.formatStringResource(ai.welneren.R.string.repay_next_due, new Object[]{
                    RepaymentText.formatDate(ProviderSettings.localeTag(), due), RepaymentText.formatYuan(amount != null ? amount : 0L)}, composer);
        }
        CoroutineLauncher.listItem(debt.record.name, subtitle, null, null, null, true, onClick, null, null, null, composer, 0, 0);
    }
}
