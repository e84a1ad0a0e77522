/*
 * Builds two plain-text reports from the app database: a list of identity documents, optionally
 * narrowed to one person, and a health summary. The companion functions create a fresh instance
 * per call and are the entry points to the private methods. searchDocuments loads people,
 * documents and the names of other people, filters by the person argument, then sorts with
 * matchesDocument and formats one line per document. healthSummary combines profile entries, the
 * latest records, today's meals and the last 30 days of records into labelled lines.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.otherNames

class DocumentSearchSuspend(
  private val database: AppDatabase,
  private val clock: () -> LocalDate,
) {
  private suspend fun searchDocuments(
    args: ArgMap,
    today: LocalDate,
    selfPersonId: suspend () -> Long?,
  ): String {
    val selfId = selfPersonId()
    val people = PersonEntityFactory.arrange(database.personDao().getAll(), selfId)
    val docs = database.documentDao().getAll()
    // Loaded as a set so the per-document holder-name checks below are simple membership tests.
    val otherNames = withContext(Dispatchers.IO) { database.personDao().otherNames().toSet() }
    val name = ArgReader.optNonBlankString(args, "person")
    var selected = docs
    if (name != null) {
      if (PersonResolvers.isSelfReference(name)) {
        // 本人：无归属人的档案看持证人是否为他人，有归属人的档案须归属本人。
        selected =
          docs.filter { doc ->
            val ownerId = doc.personId
            // When selfId is null, owned documents never match here, because a non-null ownerId
            // never equals null.
            if (ownerId == null) doc.holderName !in otherNames else ownerId == selfId
          }
      } else {
        val matched = PersonResolvers.matchPeople(name, people) { it.name }
        if (matched.isEmpty()) {
          // Returns early with a hint message instead of an empty list when no person matches the
          // given name.
          return "没有找到亲友「$name」。可以用 list_people 查看已记录的亲友。"
        }
        val ids = matched.map { it.id }.toSet()
        selected = docs.filter { it.personId in ids }
      }
    }
    if (selected.isEmpty()) {
      return if (name == null) "档案库为空" else "${name}名下还没有证件档案"
    }
    // Lookup by id, used by matchesDocument to tell owners that are known people from owners that
    // are not.
    val personMap = people.associateByTo(LinkedHashMap<Long, PersonEntity>()) { it.id }
    return selected
      .sortedWith(
        compareBy<DocumentEntity>(
          { matchesDocument(personMap, selfId, otherNames, it) },
          { it.holderName },
        ),
      ).joinToString("\n") { doc ->
        buildString {
          val type = NumberLabels.labelFor(doc.type)
          val holder = doc.holderName?.let { " 持证人：$it" }.orEmpty()
          append("— ").append(type).append("（尾号 ").append(doc.numberTail).append("）")
          append(" · ").append(ExpiryLabels.formatExpiry(doc.expiresOn, today))
          append(holder)
        }
      }
  }

  private suspend fun healthSummary(): String {
    val entries = database.profileEntryDao().getAll().associate { it.key to it.value }
    val healthDao = database.healthDao()
    val latest = healthDao.latestRecords()
    val meals = healthDao.mealsOn(clock())
    // The result is trimmed, so the trailing newline goes away, and an empty result becomes the
    // no-data message.
    return buildString {
      val fields =
        listOf(
          "sex",
          "birth_year",
          "height_cm",
          "blood_type",
          "allergies",
          "medications",
          "conditions",
          "eyesight",
        )
      fields.forEach { f ->
        val v = entries[f] ?: return@forEach
        appendLine("${NumberLabels.labelFor(f)}：$v")
      }
      // BMI is shown only when the height parses and a weight record exists; for example, 170 cm
      // and 65 kg give 65 / (1.7 × 1.7) ≈ 22.49, printed as "22.5".
      val height = entries["height_cm"]?.toDoubleOrNull()
      // Takes the first weight record in the order latestRecords returns.
      val weight = latest.firstOrNull { it.type == "weight" }?.value
      if (height != null && weight != null) {
        val bmi =
          if (height <= 0.0 || weight <= 0.0) {
            null
          } else {
            val meters = height / 100.0
            weight / (meters * meters)
          }
        if (bmi != null) {
          appendLine("BMI " + "%.1f".format(bmi) + "（" + BmiCategory.describe(bmi, "zh") + "）")
        }
      }
      val zone = ZoneId.systemDefault()
      // Starts at 00:00 on the day 29 days before today, so the window covers 30 calendar days
      // including today.
      val since = clock().minusDays(29L).atStartOfDay(zone).toInstant().toEpochMilli()
      val recent = healthDao.recordsSince(since)
      // 含自动来源记录的指标按天汇总，每天取最晚一条。
      val daily =
        recent
          .groupBy { it.type }
          .filterValues { records -> records.any { it.source in HealthSources.tracked } }
      for ((type, records) in daily) {
        // A TreeMap keeps the days in ascending date order for output.
        val perDay =
          TreeMap(
            records
              .groupBy { Instant.ofEpochMilli(it.timestamp).atZone(zone).toLocalDate() }
              .mapValues { (_, dayRecords) -> dayRecords.maxBy { it.timestamp } },
          )
        val sources =
          records
            .map { it.source }
            .filter { it in HealthSources.tracked }
            .toSet()
            .sorted()
            .joinToString("、") { HealthSources.label(it) }
        val label = HealthMetrics.label(type, "zh")
        val unit = HealthMetrics.unit(type, "zh")
        val days =
          perDay.entries.joinToString("，") { (day, record) ->
            "${day.monthValue}/${day.dayOfMonth} ${record.value}"
          }
        appendLine(label + "近 30 天按天（" + unit + "，" + sources + "）：" + days)
      }
      // The !in check tests the keys of daily, so types already reported per day are not repeated;
      // each remaining type shows at most 5 records.
      val others = latest.filter { it.type !in daily }.groupBy { it.type }
      for ((type, records) in others) {
        appendLine(
          HealthMetrics.label(type, "zh") + "最近：" +
            records.take(5).joinToString("，") { record ->
              "${record.value}（${Instant.ofEpochMilli(record.timestamp).atZone(zone).toLocalDate()}）"
            } + " " + HealthMetrics.unit(type, "zh"),
        )
      }
      if (meals.isNotEmpty()) {
        val total = meals.sumOf { it.calories }
        appendLine("今日饮食 " + total + " kcal：" + meals.joinToString("，") { meal -> "${meal.name} ${meal.calories}" })
      }
    }.trim().ifEmpty { "还没有健康数据" }
  }

  companion object {
    suspend fun searchDocuments(
      database: AppDatabase,
      args: ArgMap,
      clock: () -> LocalDate,
      selfPersonId: suspend () -> Long?,
    ): String {
      // clock() is read once here as "today" for the expiry labels.
      return DocumentSearchSuspend(database, clock).searchDocuments(args, clock(), selfPersonId)
    }

    suspend fun healthSummary(
      database: AppDatabase,
      clock: () -> LocalDate,
    ): String {
      return DocumentSearchSuspend(database, clock).healthSummary()
    }

    // 排序键：持证人为他人的无归属档案、归属人既非本人也不在成员中的档案排在后面。
    @JvmStatic
    fun matchesDocument(
      personMap: LinkedHashMap<Long, PersonEntity>,
      selfId: Long?,
      otherNames: Set<String>,
      doc: DocumentEntity,
    ): Boolean {
      // A document with no owner sorts last only when its holder is another person's name.
      val ownerId = doc.personId ?: return doc.holderName in otherNames
      return (selfId == null || ownerId != selfId) && ownerId !in personMap.keys
    }
  }
}
