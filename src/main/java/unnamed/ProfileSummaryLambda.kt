/*
 * Builds a text summary from the database. Flag 0 lists the visible profile entries, one per line.
 * Any other value lists memory entries sorted by their string form.
 */
package unnamed

import ai.welneren.data.db.AppDatabase

class ProfileSummaryLambda(val fail: Byte, val database: AppDatabase) {

  suspend operator fun invoke(): String {
    if (fail.toInt() == 0) {
      val profile = database.actionLogDao().getAll().filter { it.key !in ProfileFields.hiddenKeys }
      // Birthday keys are folded into this single profile, and it yields one line at the end. An
      // empty profile still returns the fixed empty-profile text first.
      val self = BirthdayUtils.buildSelfProfile(profile.associate { it.key to it.value })
      if (profile.isEmpty()) return "个人档案为空"
      val parts = profile
        .filter { it.key !in ProfileFields.birthdayKeys }
        .map { "${ProfileFields.labelFor(it.key)}(${it.key})：${it.value}" }
      val birthdayLine = if (self != null) "生日(self_birthday)：${BirthdayUtils.formatBirthday(self)}" else null
      return (parts + listOfNotNull(birthdayLine)).joinToString("\n")
    } else {
      val memory = database.memoryDao().getAll().sortedBy { it.toString() }
      return if (memory.isEmpty()) "没有待办提醒" else memory.joinToString("\n") { it.toString() }
    }
  }
}
