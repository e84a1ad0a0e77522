package unnamed

/**
 * The loan trial behind the assistant's plan tool (PlanSimulationLambda.simulate): the plan's
 * progress as its events stand and with the trial event (a prepayment or a rate change) added, each described the way
 * the plan tools describe a plan (RepaymentText.describePlan), then the interest still unpaid before and after.
 */
object PlanService {
    @JvmStatic
    fun calculateRepayment(plan: DebtRecord, entries: List<*>, event: LoanEvent): String {
        val type = PlanTypeRegistry.find(plan.kind) ?: throw ToolException("这个计划暂时算不了")
        val before = type.getSummary(plan, ArrayList<Any?>(entries), event.date)
        val after = type.getSummary(plan, ArrayList<Any?>(entries).apply { add(event) }, event.date)
        val lines = mutableListOf(
            "当前：" + RepaymentText.describePlan(plan, before),
            "试算后：" + RepaymentText.describePlan(plan, after),
        )
        if (before is FixedAmount && after is FixedAmount) {
            lines.add("剩余利息：" + RepaymentText.formatYuan(before.remainingInterest) + " → " + RepaymentText.formatYuan(after.remainingInterest))
        }
        return lines.joinToString("\n")
    }
}
