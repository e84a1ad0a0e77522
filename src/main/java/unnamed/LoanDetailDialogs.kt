package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The loan detail screen's dialogs (AppUtils' plan detail): a recorded payment's dialog
 * shows the payment and offers to remove it (PaidEntryContentLambda, DialogDismissLambda), which the confirm dialog
 * then does (ConfirmActionLambda 12); the delete dialog removes the plan with its events and leaves the screen
 * (ConfirmActionLambda 13).
 */

/** Hands entry to the confirm dialog (successSheet) and closes the installment's sheet (kind 3). */
class DialogDismissLambda(private val successSheet: StateHolder, private val editSheet: StateHolder,
                          @Suppress("unused") private val kind: Byte) : UnaryFunction {
    override fun invoke(p: Any?): Any {
        editSheet.value = null
        successSheet.value = p
        return kotlin.Unit
    }
}

/** The confirm dialogs' actions, run in the screen's task runner: kind 12 removes an event, kind 13 the plan. */
class ConfirmActionLambda private constructor(
    private val tasks: TaskHandle, private val services: AppServices, private val entry: LedgerEntry?,
    private val plan: DebtRecord?, private val navigator: ChatNavigator?, private val dialog: StateHolder,
) : Action {
    constructor(tasks: TaskHandle, services: AppServices, entry: LedgerEntry, @Suppress("UNUSED_PARAMETER") date: LocalDate,
                successSheet: StateHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(tasks, services, entry, null, null, successSheet)

    constructor(tasks: TaskHandle, services: AppServices, plan: DebtRecord, navigator: ChatNavigator, deleteDialog: StateHolder,
                @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(tasks, services, null, plan, navigator, deleteDialog)

    override fun invoke(): Any {
        val block: suspend CoroutineScope.() -> kotlin.Unit = {
            val dao = services.database.planDao()
            if (entry != null) {
                dao.entries(entry.planId).firstOrNull { it.id == entry.id }?.let { dao.deleteEntry(it) }
                dialog.value = null
            } else if (plan != null) {
                for (row in dao.entries(plan.id)) {
                    dao.deleteEntry(row)
                }
                dao.getById(plan.id)?.let { dao.deletePlan(it) }
                dialog.value = false
                withContext(Dispatchers.Main.immediate) { navigator?.back() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        tasks.launch(block as kotlin.Function2<*, *, *>)
        return kotlin.Unit
    }
}

/** A recorded payment's dialog body: its day and amount, and the button that offers to remove it. */
object LoanEntryContents {
    @JvmStatic
    @Composable
    fun paidEntry(entry: LedgerEntry, language: String, onRemove: UnaryFunction) {
        Column {
            Text(RepaymentText.formatDate(language, entry.date) + " " + RepaymentText.formatYuan(entry.amount ?: 0L))
            AppTextButton(stringResource(ai.welneren.R.string.common_delete), { onRemove.invoke(entry) })
        }
    }
}
