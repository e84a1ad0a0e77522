package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.PlanEntity
import ai.welneren.data.db.PlanEntryEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.json.JsonObject

/**
 * 计划层数据访问。
 */
class PlanRepository(
    val db: AppDatabase,
) : PlanDataSource {
    val database: AppDatabase get() = db

    override suspend fun createPlan(
        kind: String,
        title: String,
        params: JsonObject,
        firstAnchor: LocalDate,
        relatedPersonId: Long?,
        affectsBalance: Boolean,
    ): Long {
        // An unknown kind throws IllegalArgumentException here, before any row is written.
        val plugin = requireNotNull(PlanTypeRegistry.find(kind)) { "未知的计划种类：$kind" }
        // The plugin builds the stored params from the caller's params and the first anchor date;
        // they are saved as a JSON string.
        val stored = plugin.buildParams(params, firstAnchor)
        val language = LocaleProvider.language()
        val trimmedTitle = title.trim()
        return db.planDao().insert(
            PlanEntity(
                0L,
                kind,
                // 标题留空时用计划种类的默认名称
                trimmedTitle.ifEmpty { RepaymentText.translateType(kind, language) },
                stored.toString(),
                "active",
                null,
                affectsBalance,
                relatedPersonId,
                "",
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                KeyDeriver.newKey(),
            ),
        )
    }

    /** A plan form's values over plan id's: its title (kept when blank), its parameters as its plan type stores them, its person. */
    suspend fun updatePlan(id: Long, title: String, params: JsonObject, relatedPersonId: Long?, today: LocalDate) {
        val dao = db.planDao()
        val plan = dao.plan(id) ?: return
        val stored = requireNotNull(PlanTypeRegistry.find(plan.kind)).buildParams(params, today)
        dao.update(PlanEntity(plan.id, plan.kind, title.trim().ifEmpty { plan.title }, stored.toString(), plan.status, plan.remindTime,
            plan.logExpense, relatedPersonId, plan.note, plan.createdAt, System.currentTimeMillis(), plan.uid))
    }

    /**
     * 单个计划的展开排程。找不到计划就是 null。
     */
    override suspend fun getSchedule(id: Long, today: LocalDate): RepaymentScheduleItem? {
        val dao = db.planDao()
        val plan = dao.plan(id) ?: return null
        val entries = dao.entries(id)
        // Only this one plan is simulated, so the first schedule item is the plan's own; an empty
        // result also gives null.
        return PlanSimulation.buildSchedule(listOf(plan), entries, today).firstOrNull()
    }

    /** The plan tools' name for [getSchedule]. */
    suspend fun findPlan(id: Long, today: LocalDate): RepaymentScheduleItem? = getSchedule(id, today)

    /** The chat's plan card's name for [getSchedule]. */
    suspend fun find(id: Long, today: LocalDate): PlanSnapshot? = getSchedule(id, today)

    /**
     * Records [event] against the plan (PlanSettleJob): a payment of a plan that books its payments as
     * expenses is also an expense, and an active plan with nothing left to pay as of [today] is closed. A plan that isn't
     * there is an IllegalArgumentException.
     */
    suspend fun addEvent(id: Long, event: PlanEvent, today: LocalDate): Long? = PlanSettleJob(this, id, event, today).run()

    /**
     * Records the plan's next amount as paid for [period] on [today] (a card's "paid" suggestion).
     * False when the plan is gone, has no summary or has nothing left to pay.
     */
    suspend fun markPaid(id: Long, today: LocalDate, period: Int?): Boolean {
        val item = getSchedule(id, today) ?: return false
        val status = item.schedule ?: return false
        if (status.isSettled()) return false
        // An iou counts its "repay" events (IouScheduler), a loan or card its "paid" ones.
        addEvent(id, PlanEvent(if (item.record.kind == "iou") "repay" else "paid", today, period, status.nextAmount()), today)
        return true
    }

    /**
     * 全部计划的展开排程。
     */
    suspend fun getSchedules(today: LocalDate): List<RepaymentScheduleItem> {
        val dao = db.planDao()
        return PlanSimulation.buildSchedule(dao.allPlans(), dao.allEntries(), today)
    }

    /**
     * Today is a function so every emission re-reads the date. The schedule is rebuilt whenever
     * plans or entries change, once both have emitted.
     */
    override fun observePlans(today: () -> LocalDate): Flow<List<RepaymentScheduleItem>> =
        combine(
            db.planDao().observePlans(),
            db.planDao().observeEntries(),
        ) { plans, entries -> PlanSimulation.buildSchedule(plans, entries, today()) }

    companion object : PlanScheduleCompanion() {
        val STATUSES = setOf("active", "closed", "archived")
        val statuses: Set<String> get() = STATUSES
    }
}
