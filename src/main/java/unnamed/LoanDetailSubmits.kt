package unnamed

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/*
 * The loan detail screen's sheet submits (AppUtils' plan detail): each records the sheet's
 * event on the plan through the plans repository (addEvent, as of the screen's day) in the screen's task runner, then
 * closes the sheets.
 */

/** Records event on plan in tasks, then closes both sheets. */
private fun recordEvent(tasks: TaskHandle, services: AppServices, plan: DebtRecord, event: PlanEvent, date: LocalDate,
                        accountSheet: StateHolder, editSheet: StateHolder) {
    val block: suspend CoroutineScope.() -> kotlin.Unit = {
        services.loans.addEvent(plan.id, event, date)
        accountSheet.value = null
        editSheet.value = null
    }
    @Suppress("UNCHECKED_CAST")
    tasks.launch(block as kotlin.Function2<*, *, *>)
}

/** A card's statement amount (in cents) for period. */
class StatementSubmitLambda(
    private val date: LocalDate, private val period: Int, private val tasks: TaskHandle, private val services: AppServices,
    private val plan: DebtRecord, private val accountSheet: StateHolder, private val editSheet: StateHolder,
) : UnaryFunction {
    override fun invoke(p: Any?): Any {
        recordEvent(tasks, services, plan, PlanEvent("statement", date, period, p as Long?), date, accountSheet, editSheet)
        return kotlin.Unit
    }
}

/**
 * A loan's prepayment (kind 0) or rate change (kind 1) as its sheet drafts it, or, made without a kind, an IOU's
 * repayment of an amount (in cents).
 */
class TermsSubmitLambda private constructor(
    private val tasks: TaskHandle, private val services: AppServices, private val plan: DebtRecord,
    private val date: LocalDate, private val accountSheet: StateHolder, private val editSheet: StateHolder,
    private val repay: Boolean,
) : UnaryFunction {
    constructor(tasks: TaskHandle, services: AppServices, plan: DebtRecord, date: LocalDate, accountSheet: StateHolder,
                editSheet: StateHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(tasks, services, plan, date, accountSheet, editSheet, false)

    constructor(date: LocalDate, tasks: TaskHandle, services: AppServices, plan: DebtRecord, accountSheet: StateHolder,
                editSheet: StateHolder) :
        this(tasks, services, plan, date, accountSheet, editSheet, true)

    override fun invoke(p: Any?): Any {
        val event = if (repay) {
            PlanEvent("repay", date, null, p as Long?)
        } else {
            val draft = p as LoanEvent
            PlanEvent(draft.type, draft.date, draft.period, draft.amount, draft.params)
        }
        recordEvent(tasks, services, plan, event, date, accountSheet, editSheet)
        return kotlin.Unit
    }
}

/** An installment's payment: the amount (in cents) paid for period. */
class InstallmentSaveLambda(
    private val period: Int, private val tasks: TaskHandle, private val services: AppServices, private val plan: DebtRecord,
    private val date: LocalDate, @Suppress("unused") private val messenger: UnaryFunction, private val accountSheet: StateHolder,
    private val editSheet: StateHolder,
) : UnaryFunction {
    override fun invoke(p: Any?): Any {
        recordEvent(tasks, services, plan, PlanEvent("paid", date, period, p as Long?), date, accountSheet, editSheet)
        return kotlin.Unit
    }
}
