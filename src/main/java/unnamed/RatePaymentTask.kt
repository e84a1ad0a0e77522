package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * A plan's period marked paid (AppUtils.launchRateAction: the plan page's next payment, a card's current bill, an IOU's
 * next period or its full repayment with no period): the plan layer records it (markPaid), then
 * the plan's sheets close. It is the suspend block the page's task runner launches.
 */
class RatePaymentTask(
    private val services: AppServices, private val plan: DebtRecord, private val period: Int?, private val date: LocalDate,
    @Suppress("unused") amount: Long?, @Suppress("unused") messenger: UnaryFunction?, private val sheet: StateHolder,
    private val editSheet: StateHolder, @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> kotlin.Unit = {
        services.loans.markPaid(plan.id, date, period)
        sheet.value = null
        editSheet.value = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
