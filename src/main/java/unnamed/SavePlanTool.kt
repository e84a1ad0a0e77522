package unnamed

import ai.welneren.data.db.PlanEntity
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/*
 * The assistant's save_plan (its schema PlanDispatcher 26): a new plan of kind from the given fields
 * (PlanRules.completePlan, PlanRepository.createPlan), or plan id's stored fields with the given ones over them
 * (PlanRules.mergePlanUpdate) stored through the plan update (updatePlanTask, PlanUpdateCoroutine.kt); the person
 * named or "#id" linked (blank unlinks), logExpense kept; then the plan's card and line.
 */

internal suspend fun savePlan(args: JsonObject, holder: ResultHolder, today: TodayProvider, services: AppServices): String {
    val kind = requireString(args, "kind")
    val id = PlanRules.parseId(args)
    val title = PlanRules.stringParam(args, "title")
    val logExpense = (args["logExpense"] as? JsonPrimitive)?.booleanOrNull
    val person = PlanRules.stringParam(args, "person")?.trim()
    val personId = person?.takeIf { it.isNotEmpty() }?.let { name ->
        val dao = services.database.personDao()
        (name.removePrefix("#").toLongOrNull()?.let { dao.findById(it) } ?: dao.findByName(name))?.id
    }
    val repository = services.plans
    val planId = if (id == null) {
        repository.createPlan(kind, title ?: "", PlanRules.completePlan(args, kind, today()), today(), personId, logExpense ?: false)
    } else {
        val plan = PlanRules.requirePlan(repository, today, id).record
        val params = PlanRules.mergePlanUpdate(plan.kind, plan.params, args, today())
        updatePlanTask(null, repository, id, params, title, logExpense, false, null, today()).invoke()
        if (person != null && (person.isEmpty() || personId != null)) {
            val dao = repository.db.planDao()
            dao.getById(id)?.let { dao.update(it.copy(personId = personId, updatedAt = System.currentTimeMillis())) }
        }
        id
    }
    services.refresh()
    val detail = PlanRules.requirePlan(repository, today, planId)
    holder.result = PlanRules.toChatCard(detail)
    return "已保存。" + PlanRules.describePlan(detail)
}

// updatePlanTask's names: a plan's parameters, its kind, its switch (whether its payments are logged as expenses, logExpense)
// and its reminder time (remindTime); its type's stored parameters (PlanType.buildParams).

typealias Arguments = JsonObject

object PlanTypes {
    fun find(kind: String): PlanType? = PlanTypeRegistry.find(kind)
}

fun PlanType.normalize(params: JsonObject, today: LocalDate): JsonObject = buildParams(params, today)

val PlanEntity.type: String get() = kind

val PlanEntity.enabled: Boolean get() = logExpense

val PlanEntity.remindAt: Long? get() = remindTime?.toLong()

fun PlanEntity.copy(title: String, params: String, status: String, enabled: Boolean, remindAt: Long?, updatedAt: Long): PlanEntity =
    copy(title = title, params = params, status = status, logExpense = enabled, remindTime = remindAt?.toInt(), updatedAt = updatedAt)
