/*
 * Saves a loan plan from a form and then leaves the screen. An existing plan id is updated through
 * syncPlan with the account, start date and period settings, while a null id creates a new loan.
 * In both branches the app services are refreshed before navigating.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import java.time.LocalDate

suspend fun loanSyncCoroutine(
    planId: Long?,
    repository: AppServices,
    title: String,
    currency: String,
    account: Account,
    startDate: LocalDate,
    setting: PlanSetting,
    notifier: ChatNavigator,
    enabled: MutableState2<Boolean>,
) {
    val database = repository.database
    if (planId != null) {
        val id: Long = planId
        val db = enabled.value
        database.syncPlan(
            id,
            currency,
            account,
            overdueReminder = db,
            startDate = startDate,
            periodEvery = setting.periodEvery,
            periodUnit = setting.periodUnit
        )
        repository.refresh()
        notifier.back()
    } else {
        val newPlanId = database.createLoan(
            title,
            currency,
            account,
            startDate,
            setting.periodEvery,
            enabled.value
        )
        repository.refresh()
        notifier.back()
        // Going back first and then opening the new plan's detail leaves the detail in place of
        // the form.
        notifier.navigate(Routes.planDetail(newPlanId))
    }
}
