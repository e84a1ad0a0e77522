package unnamed

import java.time.LocalDate

/**
 * The plan page's list (AppUtils' plan detail, the screen's content) under the name that page gives it: the list
 * body, ScheduleTask kind 0 (the plan's header, its actions, its schedule or repayments, the expense switch, Delete), handed the
 * page's values in its order (the people, the page's task runner, its messenger and navigator, the action, instalment, event and
 * delete sheets' states).
 */
class LoanDetailContentLambda(
    detail: DebtInfo, terms: QuotaStatus?, plan: DebtRecord, installments: List<*>, date: LocalDate, language: String, people: Any?,
    tasks: TaskHandle, services: AppServices, messenger: UnaryFunction, navigator: ChatNavigator, actionSheet: StateHolder,
    installmentSheet: StateHolder, entrySheet: StateHolder, deleteDialog: StateHolder,
) : UnaryFunction {
    private val list = ScheduleTask(detail, terms, plan, installments, date, language, people as rt3, tasks, services, messenger as ef2,
        navigator, actionSheet as rt3, installmentSheet as rt3, entrySheet as rt3, deleteDialog as rt3)

    override fun invoke(p: Any?): Any? = list.l(p)
}
