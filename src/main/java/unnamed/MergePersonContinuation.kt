/*
 * Merges a locally stored person into the family data once its merge status is decided, then
 * publishes that status. invoke loads the person, the first emitted member list and any person
 * named by the family token, and asks resolveMergeStatus for the case. It then moves documents and
 * plans to the matching person and deletes this one, records a family member link, or changes
 * nothing. saveProfileFields copies the person's fields into profile entries without replacing
 * values already filled.
 */
package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ProfileEntryEntity
import kotlinx.coroutines.flow.first

class MergePersonContinuation(
    val owner: FamilySync,
    val id: Long,
    val outcome: MergeOutcome,
) : suspend () -> MergeStatus? {

    override suspend fun invoke(): MergeStatus? {
        val db = owner.database
        // A missing person ends the call with null, before any status is emitted.
        val me = db.personDao().findById(id) ?: return null

        val members = db.familyRepository().observeMembers().first()

        val familyToken = owner.familyStore.token()
        // Without a token no lookup runs, so existingTarget stays null and resolveMergeStatus is
        // told no target exists.
        val existingTarget = if (familyToken != null) db.personDao().findByName(familyToken) else null
        val currentUid = owner.getMemberUid()
        val mergeStatus = resolveMergeStatus(me, owner.familyStore.token(), existingTarget != null, members, currentUid, owner.isJoined)
        val personId = me.id
        val writable = db.openHelper.writableDatabase

        when (mergeStatus) {
            MergeStatus.HINT_JOINER -> {
                // Hand the documents and plans over to the matching person (if any), then drop this one.
                writable.execSQL("UPDATE documents SET personId = ? WHERE personId = ?", arrayOf<Any?>(existingTarget?.id, personId))
                db.planDao().relink(personId, existingTarget?.id)
                saveProfileFields(owner, me)
                db.personDao().delete(me.id)
            }
            MergeStatus.ADOPT -> {
                // The double bang throws if no card can be built for this person.
                val card = owner.personCards.build(personId)!!
                val memberUid = currentUid ?: RandomIds.newId()
                val existingMember = db.familyRepository().findByUid(memberUid)
                val repository = db.familyRepository()
                // A new uid gets id 0 and the current time; an existing member keeps its id and
                // createdAt, so the upsert only refreshes card and name.
                val memberId = existingMember?.id ?: 0L
                val displayName = owner.currentDisplayName()
                val createdAt = existingMember?.createdAt ?: System.currentTimeMillis()
                repository.upsert(FamilyMemberEntity(memberId, memberUid, card, displayName, createdAt))
                owner.setMemberUid(memberUid)
                outcome.link = MemberLink(card, memberUid)
            }
            MergeStatus.HINT_CREATOR -> {
                // This case throws if no person matched the token.
                val target = existingTarget!!
                writable.execSQL("UPDATE documents SET personId = ? WHERE personId = ?", arrayOf<Any?>(target.id, personId))
                db.planDao().relink(personId, target.id)
                val merged = mergePersons(target, me)
                // The merged person is inserted only when it differs from the target.
                if (merged != target) {
                    db.personDao().insert(merged)
                }
                saveProfileFields(owner, me)
                db.personDao().delete(me.id)
            }
            // Both dedup cases write nothing but still emit and return the status.
            MergeStatus.DEDUP_SELF, MergeStatus.DEDUP_EXISTING -> {}
        }
        owner.statusUpdates.emit(mergeStatus)
        return mergeStatus
    }

    companion object {
        suspend fun saveProfileFields(owner: FamilySync, entity: PersonEntity) {
            val dao = owner.database.actionLogDao()

            // With duplicate keys, associate keeps the last entry.
            val existing = dao.getEntries().associate { it.key to it.value }

            val toSave = mutableMapOf<String, String>()

            putIfNotBlank(toSave, existing, "self_real_name", entity.realName)

            val nick = entity.nickname
            // A nickname that trims to the literal here is passed as null.
            putIfNotBlank(toSave, existing, "self_nickname", if (nick.trim() == "我") null else nick)

            // Birthday fields are only derived when the stored profile has no complete birthday yet.
            val birthday = BirthdayFields.parse(existing)
            val birthdayFields: Map<String, String?>? =
                if (birthday == null || !birthday.isComplete()) {
                    // A stored birth year wins: for solar birthdays it replaces the person's year.
                    val profileYear = existing["birth_year"]?.trim()?.toIntOrNull()
                    val month = entity.birthMonth
                    val lunar = entity.isLunarBirthday
                    var year = entity.birthYear
                    val day = entity.birthDay
                    if (month != null && day != null) {
                        if (profileYear != null) {
                            if (!lunar) {
                                year = profileYear
                            } else if (year != null) {
                                val storedYear: Int = year
                                val convertedYear = runCatching { BirthdayCalendar.toDate(storedYear, month, day)?.year }.getOrNull()
                                if (convertedYear == null || convertedYear != profileYear) {
                                    year = null
                                }
                            } else {
                                year = null
                            }
                        }
                        var fields = BirthdayFields.toFields(Birthday(year, month, day, lunar))
                        if (profileYear != null) {
                            // birth_year is removed so the stored year is never rewritten.
                            fields = fields - "birth_year"
                        }
                        fields
                    } else if (profileYear == null && year != null) {
                        mapOf("birth_year" to year.toString())
                    } else {
                        null
                    }
                } else {
                    null
                }
            if (birthdayFields != null) {
                for ((k, v) in birthdayFields) {
                    // Each derived key is written only if its stored value is absent or blank;
                    // null values are skipped.
                    if (v != null && existing[k]?.trim().isNullOrEmpty()) {
                        toSave[k] = v
                    }
                }
            }

            putIfNotBlank(toSave, existing, "self_phone", entity.phone)
            putIfNotBlank(toSave, existing, "self_address", entity.address)
            putIfNotBlank(toSave, existing, "city", entity.city)
            putIfNotBlank(toSave, existing, "occupation", entity.occupation)

            val height = entity.heightCm?.toDouble().takeIf { it != null && it > 0.0 }
            // Whole numbers drop the fraction: 170.0 becomes "170", while 170.5 stays "170.5";
            // zero or negative heights are skipped.
            val heightStr = height?.let { val d = it; if (d == Math.floor(d)) d.toLong().toString() else d.toString() }
            putIfNotBlank(toSave, existing, "height_cm", heightStr)

            putIfNotBlank(toSave, existing, "blood_type", entity.bloodType)
            putIfNotBlank(toSave, existing, "allergies", entity.allergies)
            putIfNotBlank(toSave, existing, "medications", entity.medications)
            putIfNotBlank(toSave, existing, "conditions", entity.conditions)
            putIfNotBlank(toSave, existing, "eyesight", entity.eyesight)

            // Each collected key is inserted as its own entry.
            for ((k, v) in toSave) {
                owner.database.actionLogDao().insert(ProfileEntryEntity(k, v))
            }
        }
    }
}
