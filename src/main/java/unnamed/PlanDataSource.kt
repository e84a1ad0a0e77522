package unnamed

import ai.welneren.data.db.PlanEntity
import ai.welneren.data.db.PlanEntryEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

/** A plan with its events, its type and its summary as of a day (the plan screens' item). */
typealias RepaymentScheduleItem = DebtInfo

/** The plans as the tools and screens reach them; PlanRepository keeps them in the database. */
interface PlanDataSource {
    suspend fun createPlan(kind: String, title: String, params: JsonObject, firstAnchor: LocalDate, relatedPersonId: Long?, affectsBalance: Boolean): Long

    suspend fun getSchedule(id: Long, today: LocalDate): RepaymentScheduleItem?

    fun observePlans(today: () -> LocalDate): Flow<List<RepaymentScheduleItem>>
}

/** The plans' items as PlanRepository builds them: PlanScheduleCompanion.build. */
object PlanSimulation {
    @Suppress("UNCHECKED_CAST")
    fun buildSchedule(plans: List<PlanEntity>, entries: List<PlanEntryEntity>, today: LocalDate): List<RepaymentScheduleItem> =
        PlanScheduleCompanion.build(plans, entries, today) as List<RepaymentScheduleItem>
}
