package unnamed

import java.time.LocalDate

// AppHelpers.collectPlanItems' pieces (the day's plan items).

/** A snooze recorded on a plan: the period it holds back, the day it was recorded and the day it ends. */
class SnoozeWindow(val step: Int, val start: LocalDate, val until: LocalDate)

/** One plan item of the day: the schedule notice and the longer text about it. */
class PlanItem(val item: ScheduleItem, val detail: String)

/** The amount due and the due day a plan's reminder for one period speaks of. */
object PlanTiming {
    /**
     * The plan's schedule row for this period (its kind's schedule as of [today]): its amount and due day;
     * without such a row, no amount and [today].
     */
    @JvmStatic
    fun anchorFor(plan: DebtRecord, events: List<DebtEvent>, step: Int, today: LocalDate): Pair<Long?, LocalDate> {
        val row = PlanTypeRegistry.find(plan.kind)?.getSchedule(plan, events, today)
            ?.firstOrNull { (it as RepaymentEntry).index == step } as RepaymentEntry?
        return if (row != null) Pair(row.amount, row.dueDate) else Pair(null, today)
    }
}
