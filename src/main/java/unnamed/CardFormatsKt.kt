@file:JvmName("CardFormatsKt")

package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.json.JsonObject

/** The document's images (the main one, then the extras), its name and its expiry date under the cards' names. */
val DocumentEntity.photos: List<Any?> get() = listOfNotNull(imagePath) + extraImages
val DocumentEntity.title: String get() = name
val DocumentEntity.expiryDate: LocalDate? get() = expiry

/**
 * Every profile field except the one keyed self_birthday_lunar, in the order ProfileFields gives
 * them.
 */
val visibleProfileEntries: List<ProfileField> = (ProfileFields.allFields as List<ProfileField>).filter { it.key != "self_birthday_lunar" }

fun formatRecordLabel(json: JsonObject): String {
  // A missing, blank or unknown type falls through to the last string resource, so every record
  // still gets a label.
  val typeLabel = AppStrings.get(when (ArgReader.optNonBlankString(json, "type")) {
  "reminder" -> 2131690046
  "note" -> 2131690043
  "person" -> 2131690044
  "meal" -> 2131690041
  "mood" -> 2131690042
  "health_record" -> 2131690040
  "expense" -> 2131690038
  "plan" -> 2131690045
  "goal" -> 2131690039
  "document" -> 2131690037
  else -> 2131690036
})
  // A record without a readable id shows "?" in place of the id.
  return AppStrings.get(2131690052, typeLabel, ArgReader.optLong(json, "id")?.toString() ?: "?")
}

fun toDocumentCard(entity: DocumentEntity, holderName: PersonEntity?): ChatCard {
  // The card's title is the possessive name, its date the expiry, its category the type's name, its
  // owner the holder's relation and name, and its masked text the number's ending.
  return ChatCard("document", entity.id, RelationNames.withPossessive(entity.title, holderName?.name,
      holderName?.relation), entity.expiryDate?.toString(), null, null,
      IdDocumentTypes.getDisplayName(entity.type, "zh"), null, null, "active", emptyList<Any?>(), false,
      holderName?.let { owner ->
        listOf(owner.relation,
            owner.name).filter { it.isNotBlank() }
          .distinct()
          .joinToString(separator = " · ")
      }, RelationNames.getEndingHint(entity.number, "zh").takeIf { it.isNotEmpty() },
      entity.photos.isNotEmpty(), null)
}

fun formatDocumentSummary(doc: DocumentEntity, holderName: PersonEntity?, today: LocalDate,
    lang: Boolean): String {
  val expiryStatus = DocumentExpiryUtils.computeExpiryStatus(today, doc.type, doc.expiryDate)
  val builder = StringBuilder()
  // Blank parts are dropped and an equal relation and name collapse to one, so relation "A" with
  // name "A" gives "A". With no holder, the lang flag picks one of two fixed labels.
  val ownerText = holderName?.let { owner ->
    listOf(owner.relation,
        owner.name).filter { it.isNotBlank() }
      .distinct()
      .joinToString(separator = " ")
  } ?: if (lang) "没有归属" else "本人"
  val title = RelationNames.withPossessive(doc.title, holderName?.name, holderName?.relation)
  builder.append("#${doc.id} $title（${IdDocumentTypes.getDisplayName(doc.type, "zh")}）")
  builder.append(" 归属：$ownerText")
  if (doc.number.isNotEmpty()) {
    builder.append(" 号码${RelationNames.getEndingHint(doc.number, "zh")}")
  }
  if (doc.holder.isNotEmpty()) {
    builder.append(" 持有人${doc.holder}")
  }
  val expiryDate = doc.expiryDate
  if (expiryDate != null) {
    builder.append(" 到期 $expiryDate，${DocumentExpiryUtils.formatExpiryMessage(expiryStatus.days!!, "zh")}")
  } else {
    builder.append(" 长期有效/未填到期日")
  }
  // Zero images adds nothing, one adds a fixed phrase, and three adds the count 3.
  val count = doc.photos.size
  if (count > 1) {
    builder.append(" 有 $count 张照片")
  } else if (count == 1) {
    builder.append(" 有照片")
  }
  if (doc.note.isNotEmpty()) {
    builder.append(" 备注：${doc.note}")
  }
  return builder.toString()
}

fun formatNumber(n: Double): String {
  // Whole values lose their fraction, so 3.0 gives "3", while 2.5 gives "2.50".
  return if (n == kotlin.math.floor(n)) n.toLong().toString() else "%.2f".format(n)
}

fun currentMealType(): String {
  val now = LocalTime.now()
  // The ranges leave gaps, so an hour of 15 or 16, or from 21 through 4, falls to snack.
  return when (now.hour) {
  in 5..<10 -> "breakfast"
  in 10..<15 -> "lunch"
  in 17..<21 -> "dinner"
  else -> "snack"
}
}

/**
 * Without a person id, the name comes from the action-log entry keyed self_real_name. With an id,
 * it is the person's trimmed real name, or the trimmed name if that is empty. Either lookup
 * finding nothing yields an empty string.
 */
suspend fun resolveSelfName(database: AppDatabase, selfPersonId: Long?): String {
  return if (selfPersonId == null) {
    database.actionLogDao().getAll()
      .firstOrNull { it.key == "self_real_name" }?.value?.let {
      it.trim()
    }
  } else {
    database.personDao().findById(selfPersonId)?.let { person ->
      person.realName.trim().ifEmpty { person.name.trim() }
    }
  } ?: ""
}

fun createSession(name: String, displayName: String, kind: ToolAttributes, description: String,
    parameters: JsonObject = ComposeSupport.buildObjectSchema(ef2 { }),
    progressLabel: (JsonObject) -> String = { "$name: $displayName" },
    handler: suspend (JsonObject, ResultHolder) -> String): PageResolver {
  // The defaults give an empty object schema and a progress label such as "name: displayName".
  // kind and displayName reach the constructor in the reverse of their parameter order here.
  return PageResolver(name, description, parameters, kind, displayName, progressLabel, null, handler)
}
