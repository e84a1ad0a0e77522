package unnamed

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.MealEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ReminderEntity
import java.time.LocalDate

// The Java entities' fields under the names the Kotlin callers read them by.

/** The metric (kind), when it was taken (at) and where it came from (note: the importing source). */
val HealthRecordEntity.type: String get() = kind

val HealthRecordEntity.timestamp: Long get() = at

val HealthRecordEntity.source: String get() = note

/** What was eaten (the meal's description). */
val MealEntity.name: String get() = description

/** A vault asset's id and name as the link tool reports them (its record id and title). */
val ai.welneren.data.db.AssetEntity.id: Long get() = recordId

val ai.welneren.data.db.AssetEntity.name: String get() = title

/** The document's holder and expiry. */
val DocumentEntity.holderName: String get() = holder

val DocumentEntity.expiresOn: LocalDate? get() = expiry

/** The document number's last four characters, as the document search lists it. */
val DocumentEntity.numberTail: String get() = number.trim().takeLast(4)

val DocumentEntity.expiresAt: LocalDate? get() = expiry

val DocumentEntity.kind: String get() = type

val DocumentEntity.notes: String get() = note

val DocumentEntity.ownerName: String get() = holder

/** A person's name under the name the document lookup compares owner names with. */
val PersonEntity.label: String get() = name

/** The document's photos: the main image, then the extra pages. */
@Suppress("UNCHECKED_CAST")
val DocumentEntity.images: List<String> get() = listOfNotNull(imagePath) + (extraImages as List<String>)

/** The document's type under the name the chat's document card reads. */
val DocumentEntity.category: String get() = type

/** Who issued or holds the document (its holder field), the detail the chat's document card shows after its type. */
val DocumentEntity.provider: String get() = holder

/** The document's photos (images) as the chat's document card asks for them. */
fun DocumentEntity.attachmentPaths(): List<String> = images

/** The document's chat card (CardFormatsKt.toDocumentCard) as the document tools call it. */
fun DocumentEntity.toDocumentCard(owner: PersonEntity?): ai.welneren.agent.ChatCard = toDocumentCard(this, owner)

/** A tool message's result (its content) and the call's arguments, as the chat's tool status shows them. */
val MessageEntity.toolResult: String get() = content

val MessageEntity.toolArguments: String? get() = toolArgs

/** A reminder's repeat rule (a Recurrence name), as the home summary reads it. */
val ReminderEntity.recurrence: String get() = repeat
