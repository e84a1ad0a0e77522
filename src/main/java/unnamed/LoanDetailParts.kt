package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/*
 * The plan detail's pieces that its list (ScheduleTask kind 0, LoanScheduleContent, ContentLambda 14) and the sheets
 * of the plan's page (AppUtils.renderDailySchedule) create: the sheet by name ("prepay", "rate", "statement",
 * "repay"), an instalment's sheet by its number, an event's dialog by the event, the delete dialog; payments go to
 * the plan layer (PlanRepository.markPaid) in the page's task runner.
 */

/** Marks period (null: the whole IOU) of plan paid in tasks, then closes the plan's sheets: AppUtils.launchRateAction. */
private fun markPaid(tasks: TaskHandle, services: AppServices, plan: DebtRecord, date: LocalDate, period: Int?, sheet: StateHolder,
                     editSheet: StateHolder) {
    AppUtils.launchRateAction(services, tasks, null, sheet, editSheet, plan, period, date)
}

/** Opens a plan sheet by name: 5 a loan's prepayment, 6 its rate change, 7 a card's statement, 9 and 10 an IOU's repayment. */
class StateHolderAction(private val sheet: StateHolder, private val kind: Byte) : Action {
    override fun invoke(): Any {
        sheet.value = when (kind.toInt()) {
            5 -> "prepay"
            6 -> "rate"
            7 -> "statement"
            else -> "repay"
        }
        return kotlin.Unit
    }
}

/** Marks the due period paid: 0 a loan's next period (ScheduleQuota), 1 a card's current period (PeriodQuota). */
class ScheduleAction(
    private val quota: QuotaStatus?, private val tasks: TaskHandle, private val services: AppServices, private val plan: DebtRecord,
    private val date: LocalDate, @Suppress("unused") private val messenger: ValueCallback, private val sheet: StateHolder,
    private val editSheet: StateHolder, private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        val period = if (kind.toInt() == 0) (quota as ScheduleQuota).nextPeriod else (quota as PeriodQuota).period
        markPaid(tasks, services, plan, date, period, sheet, editSheet)
        return kotlin.Unit
    }
}

/** Marks an instalment IOU's next period paid. */
class PeriodAction(
    private val services: AppServices, private val tasks: TaskHandle, @Suppress("unused") private val messenger: ValueCallback,
    private val sheet: StateHolder, private val editSheet: StateHolder, private val plan: DebtRecord, private val period: Int?,
    private val date: LocalDate,
) : Action {
    override fun invoke(): Any {
        markPaid(tasks, services, plan, date, period, sheet, editSheet)
        return kotlin.Unit
    }
}

/** Marks an IOU without a next period repaid in full. */
class PeriodPickerAction(
    private val tasks: TaskHandle, private val services: AppServices, private val plan: DebtRecord, private val date: LocalDate,
    @Suppress("unused") private val messenger: ValueCallback, private val sheet: StateHolder, private val editSheet: StateHolder,
) : Action {
    override fun invoke(): Any {
        markPaid(tasks, services, plan, date, null, sheet, editSheet)
        return kotlin.Unit
    }
}

/** ScreenCallback under the name the plan detail's switch (ContentLambda 14) creates it by: kind 19, the switch's change. */
class QuadLambda(second: Any?, context: Any?, scope: Any?, callback: Any?, kind: Byte) :
    ScreenCallback(second, context, scope, callback, kind), UnaryFunction

/**
 * The task of the plan detail's switch (ScreenCallback 19 names it ScheduleTask, another class than the plan list's ScheduleTask):
 * whether the plan's payments are logged as expenses (its logExpense), stored through the
 * plan update (updatePlanTask). It is the suspend block the page's task runner launches.
 */
class LogExpenseTask(
    private val services: AppServices, private val plan: DebtRecord, private val enabled: Boolean, private val date: LocalDate,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> kotlin.Unit = {
        updatePlanTask(null, services.plans, plan.id, null, null, enabled, false, null, date).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** The heading over the plan's schedule: its repayments (the instalments, or an IOU's repayments when it has no instalments). */
class ScheduleHeaderContent(@Suppress("unused") private val plan: DebtRecord, @Suppress("unused") private val installments: Boolean, @Suppress("unused") private val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            androidx.compose.foundation.layout.Box(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                SectionHeader(stringResource(ai.welneren.R.string.repay_repays))
            }
        }
        return kotlin.Unit
    }
}

/** An instalment of the schedule: its number, due date and amount, marked when it is the next one due; a tap opens its sheet. */
class PersonHeaderContent(private val installment: RepaymentEntry, private val language: String, private val next: Int,
                          private val onOpen: StateSetter) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            val status = when {
                installment.status == PaymentStatus.PAID -> stringResource(ai.welneren.R.string.repay_paid_count)
                installment.number == next -> stringResource(ai.welneren.R.string.repay_due)
                else -> null
            }
            ListRow("#${installment.number} " + (installment.dueDate?.let { RepaymentText.formatDate(language, it) } ?: ""),
                subtitle = status, value = installment.amount?.let { RepaymentText.formatYuan(it) }, showChevron = true,
                onClick = { onOpen.invoke(installment.number) })
        }
        return kotlin.Unit
    }
}

/** A recorded repayment of an IOU: its date and amount; a tap opens its dialog. */
class RepaymentRowContent(private val entry: LedgerEntry, private val language: String, private val onOpen: StateSetter,
                          @Suppress("unused") private val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { EventRow(entry, language, onOpen) }
        return kotlin.Unit
    }
}

/** A prepayment or rate change of the plan (0 under its period, 1 of no listed period): its row (AppUtils.renderRepaymentRow); a tap opens its dialog. */
class EventRowContent(@Suppress("unused") private val kind: Byte, private val onOpen: StateSetter, private val entry: LedgerEntry) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        AppUtils.renderRepaymentRow(entry, EntryActions { onOpen.invoke(it) }, ComposerAdapter.of(p2 as androidx.compose.runtime.Composer), 0)
        return kotlin.Unit
    }
}

@Composable
private fun EventRow(entry: LedgerEntry, language: String, onOpen: StateSetter) {
    ListRow(stringResource(ai.welneren.R.string.repay_repay), entry.date?.let { RepaymentText.formatDate(language, it) },
        value = entry.amount?.let { RepaymentText.formatYuan(it) }, onClick = { onOpen.invoke(entry) })
}

/** The foot of the plan's page: its Delete button, which opens the delete dialog. */
class SummaryContent(
    @Suppress("unused") private val plan: DebtRecord, @Suppress("unused") private val tasks: TaskHandle,
    @Suppress("unused") private val services: AppServices, @Suppress("unused") private val date: LocalDate, private val deleteDialog: rt3,
) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            androidx.compose.foundation.layout.Box(Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
                AppTextButton(stringResource(ai.welneren.R.string.common_delete), { deleteDialog.value = true }, destructive = true)
            }
        }
        return kotlin.Unit
    }
}

/** The plan's actions (LoanScheduleContent's column): content laid out in rows that wrap, spaced by the arrangements given. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ActionFlow(modifier: Modifier?, horizontal: Any?, vertical: Any?, content: Any) {
    FlowRow(ModifierAdapter.real(modifier ?: Modifier), horizontal as? Arrangement.Horizontal ?: Arrangement.Start,
        vertical as? Arrangement.Vertical ?: Arrangement.Top) {
        @Suppress("UNCHECKED_CAST")
        (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
    }
}

/** Days until a date: "N days", or overdue and "N days" for a past date. */
@Composable
fun relativeDays(days: Long): String {
    val count = androidx.compose.ui.res.pluralStringResource(ai.welneren.R.plurals.period_days, Math.abs(days).toInt(), Math.abs(days).toInt())
    return if (days < 0) stringResource(ai.welneren.R.string.home_summary_source_overdue) + " · " + count else count
}
