/*
 * Saves a repayment reminder for the selected loan through userCardDao, then clears the selection
 * and dialog states. It refreshes the view model only on success and passes a localized
 * confirmation or failure message to onDismiss.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * 保存提醒
 */
private suspend fun saveReminder(
    viewModel: AppServices,
    selected: RepaymentRecord,
    customDate: LocalDate,
    customAmount: Int?,
    reminderTime: Long?,
    selectionState: MutableState<Any?>,
    dialogState: MutableState<Any?>,
    onDismiss: (String) -> Unit
) {
    suspend {
        val success = viewModel.userCardDao.saveRepaymentReminder(
            selected.userLoanId,
            customDate,
            customAmount,
            reminderTime
        )
        // Both states are cleared whether or not the save succeeded.
        selectionState.value = null
        dialogState.value = null
        if (success) viewModel.refresh()
        onDismiss(if (success) LocalizedContextHolder.getString(R.string.smart_repayment_plan_confirmed) 
            else LocalizedContextHolder.getString(R.string.smart_repayment_error_save_failed))
    }.invoke()
}
