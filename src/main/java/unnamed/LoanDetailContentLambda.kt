package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * The plan detail screen's list (AppUtils' plan detail, the screen's content), written from its caller and the sheets
 * and dialogs it opens: the plan described as the plan tools describe it, the actions its kind has (a loan's
 * prepayment and rate change, a card's statement, an IOU's repayment: each opens its sheet by name) and Delete, then
 * the schedule's installments (each opens its payment sheet) and the plan's recorded events (each opens its confirm
 * dialog).
 */
class LoanDetailContentLambda(
    private val detail: DebtInfo, private val terms: QuotaStatus?, private val plan: DebtRecord, private val installments: List<*>,
    @Suppress("unused") private val date: LocalDate, private val language: String, @Suppress("unused") private val accounts: Any?,
    @Suppress("unused") private val tasks: TaskHandle, @Suppress("unused") private val services: AppServices,
    @Suppress("unused") private val messenger: UnaryFunction, @Suppress("unused") private val navigator: ChatNavigator,
    private val actionSheet: StateHolder, private val installmentSheet: StateHolder, private val entrySheet: StateHolder,
    private val deleteDialog: StateHolder,
) : UnaryFunction {
    override fun invoke(p: Any?): Any {
        val list = p as LazyListScope
        list.item { header() }
        for (row in installments) {
            val installment = row as RepaymentEntry
            list.item {
                ListRow("#${installment.number} " + (installment.dueDate?.let { RepaymentText.formatDate(language, it) } ?: ""),
                    value = installment.amount?.let { RepaymentText.formatYuan(it) }, showChevron = true,
                    onClick = { installmentSheet.value = installment.number })
            }
        }
        for (row in detail.entries) {
            val entry = row as LedgerEntry
            list.item {
                ListRow(RepaymentText.typeLabel(entry.type, language), entry.date?.let { RepaymentText.formatDate(language, it) },
                    value = entry.amount?.let { RepaymentText.formatYuan(it) }, onClick = { entrySheet.value = entry })
            }
        }
        return kotlin.Unit
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun header() {
        Column(Modifier.padding(16.dp)) {
            if (terms != null) {
                Text(RepaymentText.describePlan(plan, terms) ?: "")
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (terms is FixedAmount && !terms.isPaid()) {
                    AppTextButton(stringResource(ai.welneren.R.string.repay_prepay), { actionSheet.value = "prepay" })
                    AppTextButton(stringResource(ai.welneren.R.string.repay_rate_change), { actionSheet.value = "rate" })
                }
                if (terms is CountAmount) {
                    AppTextButton(stringResource(ai.welneren.R.string.repay_statement), { actionSheet.value = "statement" })
                }
                if (plan.kind == "iou") {
                    AppTextButton(stringResource(ai.welneren.R.string.repay_repay), { actionSheet.value = "repay" })
                }
                AppTextButton(stringResource(ai.welneren.R.string.common_delete), { deleteDialog.value = true }, destructive = true)
            }
        }
    }
}
