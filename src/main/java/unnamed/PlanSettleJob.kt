package unnamed

import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.PlanEntryEntity
import java.time.LocalDate

/**
 * Records one action against a plan, may book it as an expense, and may close the plan. Returns
 * the new entry id, or null when the plan is missing.
 */
class PlanSettleJob(
    private val repository: PlanRepository,
    private val planId: Long,
    private val request: PlanRequest,
    private val date: LocalDate,
) : suspend () -> Any? {
    /** The job as a transaction's block (the plan entry tool runs it in one). */
    override suspend fun invoke(): Any? = run()

    suspend fun run(): Long? {
        val db = repository.db
        val amountCents = request.amountCents

        val planDao = db.planDao()
        val plan = planDao.getById(planId)
        // A missing plan raises a failure and returns before anything is written.
        if (plan == null) {
            Failures.raise("找不到这个计划")
            return null
        }

        val entryDao = db.planDao()
        val entry = PlanEntryEntity(
            0L,
            planId,
            request.action,
            request.count,
            request.date,
            request.amountCents,
            request.details.toString(),
            System.currentTimeMillis(),
            KeyDeriver.newId(),
        )
        // Insert runs as a write inside a transaction on the DAO's database.
        val entryId = (
            DbCalls.runSuspending(entryDao.db, false, true, DaoCall(entryDao, entry, 18)) as Number
            ).toLong()

        // Lending IOUs never produce an expense. Borrowing IOUs and other kinds still can.
        val isLoan =
            plan.kind == "iou" &&
                IouScheduler.isLending(PlanScheduleCompanion.toSchedule(plan.schedule))
        // Repayments on plans that record expenses are also booked as an expense, except for lending IOUs.
        if (plan.recordsExpenses && request.action in listOf("paid", "repay") &&
            (amountCents ?: 0L) > 0L && !isLoan
        ) {
            // Amount is stored in cents but booked in units: 12345 cents becomes 123.45. A null or
            // non-positive amount books nothing.
            val expenseDao = db.expenseDao()
            expenseDao.insert(
                ExpenseEntity(
                    (amountCents ?: 0L) / 100.0,
                    "还款",
                    plan.title,
                    request.date,
                ),
            )
        }

        // An active plan whose schedule is complete gets closed.
        val state = repository.getSchedule(planId, date)
        // Runs after the entry insert. Only an active plan is closed, so a plan in any other
        // status keeps it.
        if (state?.progress?.isComplete() == true && plan.status == "active") {
            db.planDao().update(
                plan.copy(
                    status = "closed",
                    updatedAt = System.currentTimeMillis(),
                ),
            )
        }

        return entryId
    }
}
