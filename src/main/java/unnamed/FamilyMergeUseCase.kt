/*
 * Finds pairs of a non-family person and a family person that may be the same, asks about each
 * pair once through an inbox entry, and applies the answer as a merge or a decline.
 * refreshFamilyMerges matches only family members not seen on earlier runs, records the asked pair
 * keys, then marks every current family uid as seen. Accepts and declines each run in a database
 * transaction and then call removeStaleMergeInbox. That method dismisses family_merge inbox
 * entries whose pair is no longer an asked candidate. Declines are kept in the profile entry
 * family_merge_no and in the store set mergedPrivate.
 */
package unnamed

import ai.welneren.R
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.InboxEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ProfileEntryEntity
import androidx.room.withTransaction
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

internal class FamilyMergeUseCase(private val database: AppDatabase, private val store: MergeStore) {

    suspend fun refreshFamilyMerges(): List<FamilyPair> {
        val persons = database.personDao().getAll()
        val family = persons.filter { it.scope == "family" }.map { it.uid }.toSet()
        val seen = store.getSet(KEY_SEEN_PERSONS)
        // only family members not seen on earlier runs
        val scope = if (seen == null) family else family - seen
        // An empty scope skips matching. Pairs already asked are dropped, so each pair key is
        // announced at most once across runs.
        val pairs = if (scope.isEmpty()) emptyList()
        else (PersonMatcher.findFamilyPairs(persons, store.currentName(), isMergeDeclined(),
            store.getSet("mergedPrivate") ?: emptySet<String>(), scope) as List<FamilyPair>)
            .filter { it.key() !in store.askedPairs.value }
        if (pairs.isNotEmpty()) {
            // Both the stored set and askedPairs.value are updated here, because
            // removeStaleMergeInbox at the end of this method filters candidates by
            // askedPairs.value.
            val updated = store.askedPairs.value + pairs.map { it.key() }
            store.putSet(KEY_MERGE_ASKED, updated)
            store.askedPairs.value = updated
            // Уведомляем о каждой новой паре
            val byName = persons.associateBy { it.uid }
            for (p in pairs) {
                // A pair whose uid is absent from persons gets no inbox entry but still counts as
                // asked.
                val a = byName[p.first] ?: continue
                val b = byName[p.second] ?: continue
                database.inboxRepository().saveEntry(
                    InboxEntity(
                        0L, "family_merge:${p.key()}", // fixed key: one entry per pair
                        "family_merge", describeMerge(a, b), "", 0L, "", false, false, System.currentTimeMillis(),
                    )
                )
            }
        }
        // The seen set grows by the whole family even when no pair was found. Example: seen {a}
        // and family {a,b} gives {a,b}.
        store.putSet(KEY_SEEN_PERSONS, (seen ?: emptySet()) + family)
        // Runs even when no pairs are new, so entries for pairs that are no longer candidates are
        // cleared.
        removeStaleMergeInbox()
        return pairs
    }

    suspend fun isMergeDeclined(): Set<String> =
        PersonMatcher.parseNames(database.actionLogDao().getProfileEntries()
            .firstOrNull { it.key == "family_merge_no" }?.value) as Set<String>

    // Правило и резолв записи (убираем из ленты)
    suspend fun markMergedPrivate(pair: FamilyPair): Boolean {
        // ok is false when the name was already declined. The uid still joins mergedPrivate.
        val ok = database.withTransaction { recordFamilyMergeDeclined(pair) }
        store.putSet("mergedPrivate",
            (store.getSet("mergedPrivate") ?: emptySet()) + pair.first)
        removeStaleMergeInbox()
        return ok
    }

    // живые пары, о которых уже спрашивали
    suspend fun findFamilyMergeCandidates(): List<FamilyPair> {
        val persons = database.personDao().getAll()
        return (PersonMatcher.findFamilyPairs(persons, store.currentName(), isMergeDeclined(),
            store.getSet("mergedPrivate") ?: emptySet<String>(), null) as List<FamilyPair>)
            .filter { it.key() in store.askedPairs.value }
    }

    suspend fun acceptMerge(pair: FamilyPair) {
        database.withTransaction { recordFamilyMerge(pair) }
        removeStaleMergeInbox()
    }

    // чистим ленту от пар, переставших быть кандидатами
    suspend fun removeStaleMergeInbox() {
        // A null scope matches against all family members. Only pairs that were asked before count
        // as live.
        val live = findFamilyMergeCandidates().map { "family_merge:${it.key()}" }.toSet()
        val db = database.inboxRepository()
        val entries = db.familyMergeEntries()
        entries.filter { it.dedupeKey !in live }.forEach { database.inboxRepository().dismiss(it.id) }
    }

    /** The candidate's name joins the declined names (profile entry family_merge_no); false when it is there already. */
    private suspend fun recordFamilyMergeDeclined(pair: FamilyPair): Boolean {
        val declined = isMergeDeclined()
        if (pair.first in declined) return false
        // The whole list is rewritten as a JSON array. Example: declined {x} plus y stores
        // ["x","y"].
        database.profileDao().upsert(ProfileEntryEntity("family_merge_no", JsonArray((declined + pair.first).map { JsonPrimitive(it) }).toString()))
        return true
    }

    /** The private person joins the family member it is paired with: its documents and plans move over, its details fill the member's gaps, and it goes. */
    private suspend fun recordFamilyMerge(pair: FamilyPair) {
        val persons = database.personDao().getAll()
        // If either person is missing, nothing changes and no error is raised.
        val private = persons.firstOrNull { it.scope != "family" && it.uid == pair.first } ?: return
        val member = persons.firstOrNull { it.scope == "family" && it.uid == pair.second } ?: return
        database.openHelper.writableDatabase.execSQL("UPDATE documents SET personId = ? WHERE personId = ?", arrayOf<Any?>(member.id, private.id))
        database.planDao().relink(private.id, member.id)
        val merged = PersonMatcher.mergePersons(member, private)
        // The member row is written only when merging changed it.
        if (merged != member) database.personDao().insert(merged)
        database.personDao().delete(private.id)
    }

    companion object {
        internal const val KEY_MERGE_ASKED = "mergeAsked"
        internal const val KEY_SEEN_PERSONS = "seenPeople"

        fun describeMerge(a: PersonEntity, b: PersonEntity): String =
            AppContext.getString(R.string.merge_notify_text,
                RelationNames.formatWithAliasDefault(a.name, a.relation),
                RelationNames.formatWithAliasDefault(b.name, b.relation))
    }
}
