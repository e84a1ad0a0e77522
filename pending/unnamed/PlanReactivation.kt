/*
 * Deactivates a plan's entries and reopens the plan if it was closed and its quota on the date
 * stopped being limited.
 */
package unnamed

import java.time.LocalDate

private suspend fun reactivatePlan(repository: PlanRepository, planId: Long, date: LocalDate) {
    val dao = repository.database.planDao()
    val entry = dao.getEntryForPlan(planId)
    val entryId = entry?.id
    // Read before deactivating so the later check can compare; stays null when the plan has no
    // entry.
    val hadLimitBefore = entryId?.let { repository.getSchedule(planId, date)?.quota?.isLimited() }
    dao.deactivateAllEntriesForPlan(planId)
    if (entryId == null) return
    val plan = dao.getPlan(planId) ?: return
    val wasClosed = plan.status == "closed"
    val hasLimitNow = repository.getSchedule(planId, date)?.quota?.isLimited()
    // A closed plan whose limit was lifted by this change becomes active again
    if (wasClosed && hadLimitBefore == true && hasLimitNow == false) {
        dao.updatePlan(plan.copy(status = "active", uid = System.currentTimeMillis()))
    }
}
