/*
 * Creates or updates one document record from loosely typed parameters, returns a Chinese
 * confirmation message, and puts a card for the saved record in the result holder. Each parameter
 * overrides the stored field; otherwise the stored value or a default is kept. The owner is
 * resolved first, possibly by inserting a new person. The record is then saved, reminders are
 * rescheduled, and the owner is looked up for the card and title.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Stores one document and returns a confirmation message.
 */
class DocumentImporter(
    private val today: () -> LocalDate,
    private val personResolver: suspend () -> Long?,
    private val database: AppDatabase,
    private val reminderScheduler: suspend () -> Unit,
) {

    /**
     * An ambiguous owner returns early with a question, before anything is saved and without
     * setting result.card.
     */
    suspend operator fun invoke(params: JsonObject, result: ResultHolder): String {
        val today = this.today()
        val docId = params.optLong("id")?.toLong()
        // With no id, or an id with no stored record, this stays null and a fresh record is built
        // below.
        val existingByIdRaw = docId?.let { database.documentDao().findById(it) }

        val typeDefault = params.optNonBlankString("type")
            ?: existingByIdRaw?.type
            ?: "other"
        val activePerson = personResolver()
        val ownerKey = params.optNonBlankString("owner")
        var ownerPersonId: Long?
        var holderName: String? = null
        // Without an owner parameter the stored personId is kept (null for a new record); a self
        // term maps to the active person, which may itself be null.
        if (ownerKey == null) {
            ownerPersonId = existingByIdRaw?.personId
        } else if (RelationNames.isSelfTerm(ownerKey)) {
            ownerPersonId = activePerson
        } else {
            val specialPerson = PersonEntityFactory.candidates(
                database.personDao().getAll(),
                activePerson,
            )
            val specialCandidates = RelationNames.matchPersons(
                ownerKey,
                specialPerson,
                ContactFilters.names,
            )
            when {
                specialCandidates.size == 1 -> {
                    ownerPersonId = specialCandidates.first().id
                }
                // Several matches return a message listing their names joined by "、" and asking
                // for a name.
                specialCandidates.size > 1 -> return "「$ownerKey」对应多位亲友（" +
                    specialCandidates.joinToString("、") { it.name } +
                    "），请用姓名指明是哪一位。"
                else -> {
                    // The relation is empty for an unknown term, the possessive-stripped key with
                    // a capital first letter for a known non-CJK term, and otherwise the canonical
                    // term.
                    val relation = if (!RelationNames.isKnownTerm(ownerKey)) {
                        ""
                    } else if (RelationNames.isNonCjk(RelationNames.stripPossessive(ownerKey))) {
                        RelationNames.stripPossessive(ownerKey).replaceFirstChar { it.uppercaseChar() }
                    } else {
                        RelationNames.toCanonicalTerm(ownerKey)
                    }
                    val providedHolder = params.optNonBlankString("holder")?.trim().orEmpty()
                    // holderName is set only on this path, where a new person is created, and it
                    // drives the creation note at the start of the reply.
                    holderName = when {
                        providedHolder.isEmpty() -> RelationNames.stripPossessive(ownerKey).let {
                            if (RelationNames.isNonCjk(it) && RelationNames.isKnownTerm(it))
                                it.replaceFirstChar { ch -> ch.uppercaseChar() }
                            else it
                        }
                        else -> providedHolder
                    }
                    ownerPersonId = database.personDao().insert(
                        PersonEntity(
                            holderName, relation, null, null, null, "", "", "", "", "", false, providedHolder,
                            "personal", "", "", null, "", "", "", 8347256,
                        ),
                    )
                }
            }
        }
        val existing = existingByIdRaw ?: DocumentEntity(
            typeDefault,
            IdDocumentTypes.getDisplayName(typeDefault, "zh"),
        )

        val name = params.optNonBlankString("name") ?: existing.name
        val numberInput = params.optNonBlankString("number") ?: existing.number
        // numberBlank checks the stored number, not the input: for a type whose policy has
        // hasNumber false and a record with no number yet, any supplied number becomes "".
        val numberBlank = existing.number.isBlank()
        val docPolicy = IdDocumentTypes.typesByKey[typeDefault] as IdDocumentType?
        val numberPartial = docPolicy != null && !docPolicy.hasNumber && numberBlank
        val number = if (numberPartial) "" else numberInput
        // Without a holder on the record, fall back to the owning person's name (unless that is the active person).
        val holder = params.optNonBlankString("holder") ?: existing.holder.ifEmpty {
            val holderPersonId = if (ownerPersonId != null && (activePerson == null || ownerPersonId != activePerson)) ownerPersonId else null
            holderNameFor(database, holderPersonId)
        }
        // Dates are parsed relative to today; a value that parses to null falls back to the stored
        // date, just like a missing one.
        val issuedAt = params.optNonBlankString("issued_at")?.let {
            NaturalDateParser.parseDate(it, today)
        } ?: existing.issuedAt
        val expiryRaw = params.optNonBlankString("expiry")?.let {
            NaturalDateParser.parseDate(it, today)
        } ?: existing.expiresAt
        // Expiry is kept only when IdDocumentTypes.isSupported accepts the type, given whether the
        // stored record already had an expiry; otherwise it is cleared.
        val expiresAt = if (IdDocumentTypes.isSupported(typeDefault, existing.expiresAt != null)) expiryRaw else null
        val note = params.optNonBlankString("note") ?: existing.note

        val entity = existing.copy(
            type = typeDefault,
            name = name,
            number = number,
            holder = holder,
            issuedAt = issuedAt,
            expiresAt = expiresAt,
            note = note,
            updatedAt = System.currentTimeMillis(),
            personId = ownerPersonId,
        )
        val newId = database.documentDao().insert(entity)
        // An insert result of -1 falls back to the entity's own id.
        val documentId = if (newId == -1L) entity.id else newId
        // Runs after every save, whether or not an expiry is set.
        reminderScheduler()

        // The lookup is skipped for the active person, so the title and card then carry no owner.
        val owner = if (ownerPersonId != null && ownerPersonId != activePerson) {
            database.personDao().findById(ownerPersonId)
        } else null
        val saved = entity.copy(id = documentId)
        result.card = saved.toDocumentCard(owner)
        val title = RelationNames.withPossessive(entity.name, owner?.name, owner?.relation)
        val holderNote = holderName?.let { "已新建亲友「$it」。" } ?: ""
        val numberBlock = if (entity.number.isNotEmpty()) buildString {
            append("（")
            append(RelationNames.getEndingHint(entity.number, "zh"))
            append("）")
        } else ""
        // DAYS.between is negative for a past expiry; an expiry 10 days ahead gives 10.
        val expiryNote = entity.expiresAt?.let { expiry ->
            val days = ChronoUnit.DAYS.between(today, expiry)
            val phrase = DocumentExpiryUtils.formatExpiryMessage(days, "zh")
            "，到期 $expiry（$phrase），已安排到期提醒"
        }.orEmpty()
        return buildString {
            append(holderNote)
            append("已保存档案 #")
            append(documentId)
            append(" ")
            append(title)
            append(numberBlock)
            append(expiryNote)
        }
    }
}

/** The name of the person with this id, or "" without one. */
private suspend fun holderNameFor(database: AppDatabase, personId: Long?): String =
    personId?.let { database.personDao().findById(it)?.name }.orEmpty()
