/*
 * Builds a suspend task that loads a plan by id, checks any requested status against the known
 * statuses, and writes back a copy in which each null argument keeps the stored value. New params
 * go through the plan type's normalization for the given day.
 */
package unnamed

import java.time.LocalDate

internal fun updatePlanTask(
  status: String?,
  repository: PlanRepository,
  id: Long,
  params: Arguments?,
  title: String?,
  enabled: Boolean?,
  clearRemindAt: Boolean,
  remindAt: Long?,
  today: LocalDate,
): suspend () -> Unit = suspend {
  val db = repository.db
  if (status != null && status !in PlanRepository.statuses) {
    throw IllegalArgumentException("未知的计划状态：$status")
  }
  val old = db.planDao().getById(id) ?: throw IllegalArgumentException("找不到这个计划")
  val newParams = if (params != null) {
    // A params change needs the stored type to be known; otherwise it throws before anything is
    // written.
    val type = PlanTypes.find(old.type) ?: throw IllegalArgumentException("需要更新 App 才能修改这个计划")
    type.normalize(params, today).toString()
  } else {
    null
  }
  val dao = db.planDao()
  // A blank new title keeps the current one.
  val newTitle = title?.trim()?.toString()?.takeIf { it.isNotEmpty() } ?: old.title
  // clearRemindAt wins over remindAt, so passing both stores null.
  dao.update(
    old.copy(
      title = newTitle,
      params = newParams ?: old.params,
      status = status ?: old.status,
      enabled = enabled ?: old.enabled,
      remindAt = if (clearRemindAt) null else remindAt ?: old.remindAt,
      updatedAt = System.currentTimeMillis()
    )
  )
}
