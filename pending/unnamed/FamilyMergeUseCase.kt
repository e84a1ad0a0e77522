package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.InboxEntity
import ai.welneren.data.db.PersonEntity
import androidx.room.withTransaction

/**
 * Merge prompts are created once per pair: asked pair keys and seen family names are kept in the
 * store between runs.
 */
internal class FamilyMergeUseCase(private val database: AppDatabase, private val store: MergeStore) {

    suspend fun refreshFamilyMerges(): List<FamilyPair> {
        val persons = database.personDao().getAll()
        val family = persons.filter { it.group == "family" }.map { it.name }.toSet()
        val seen = store.getSet(KEY_SEEN_PERSONS)
        // only family members not seen on earlier runs
        val scope = if (seen == null) family else family - seen
        val pairs = if (scope.isEmpty()) emptyList()
        else PersonMatcher.findFamilyPairs(persons, store.currentName(), isMergeDeclined(),
            store.getSet("mergedPrivate") ?: emptySet(), onlyTouching = scope)
            .filter { it.key() !in store.askedPairs.value }
        if (pairs.isNotEmpty()) {
            // The asked set must include the new keys before removeStaleMergeInbox runs below.
            // Otherwise the entries just saved would not count as live and would be dismissed.
            val updated = store.askedPairs.value + pairs.map { it.key() }
            store.putSet(KEY_MERGE_ASKED, updated)
            store.askedPairs.value = updated
            // Уведомляем о каждой новой паре
            val byName = persons.associateBy { it.name }
            for (p in pairs) {
                // A pair whose person is missing by name gets no inbox entry but still counts as
                // asked.
                val a = byName[p.first] ?: continue
                val b = byName[p.second] ?: continue
                database.inboxRepository().saveEntry(
                    InboxEntity(
                        id = "family_merge:${p.key()}", // fixed id: one entry per pair
                        kind = "family_merge", text = describeMerge(a, b),
                        eventUid = b.uid, link = null,
                    )
                )
            }
        }
        // Every current family member is marked seen, even when no pairs were found, so nobody is
        // scoped twice.
        store.putSet(KEY_SEEN_PERSONS, (seen ?: emptySet()) + family)
        removeStaleMergeInbox()
        return pairs
    }

    suspend fun isMergeDeclined(): Set<String> =
        PersonMatcher.parseNames(database.actionLogDao().getProfileEntries()
            .firstOrNull { it.key == "family_merge_no" }?.value)

    // Правило и резолв записи (убираем из ленты)
    suspend fun markMergedPrivate(pair: FamilyPair): Boolean {
        val ok = database.withTransaction { recordFamilyMergeDeclined(pair) }
        // pair.first is added to mergedPrivate whatever ok is.
        store.putSet("mergedPrivate",
            (store.getSet("mergedPrivate") ?: emptySet()) + pair.first)
        removeStaleMergeInbox()
        return ok
    }

    // живые пары, о которых уже спрашивали
    suspend fun findFamilyMergeCandidates(): List<FamilyPair> {
        val persons = database.personDao().getAll()
        // onlyTouching = null checks all persons, not only newly seen ones.
        return PersonMatcher.findFamilyPairs(persons, store.currentName(), isMergeDeclined(),
            store.getSet("mergedPrivate") ?: emptySet(), onlyTouching = null)
            .filter { it.key() in store.askedPairs.value }
    }

    suspend fun acceptMerge(pair: FamilyPair) {
        database.withTransaction { recordFamilyMerge(pair) }
        removeStaleMergeInbox()
    }

    // чистим ленту от пар, переставших быть кандидатами
    suspend fun removeStaleMergeInbox() {
        // Ids are built exactly as in refreshFamilyMerges so they match saved entries.
        val live = findFamilyMergeCandidates().map { "family_merge:${it.key()}" }.toSet()
        val db = database.inboxRepository()
        val entries = db.getAll()
        entries.filter { it.id !in live }.forEach { database.inboxRepository().dismiss(it.id) }
    }

    companion object {
        internal const val KEY_MERGE_ASKED = "mergeAsked"
        internal const val KEY_SEEN_PERSONS = "seenPeople"

        fun describeMerge(a: PersonEntity, b: PersonEntity): String =
            AppContext.getString(R.string.merge_notify_text,
                RelationNames.formatWithAliasDefault(a.displayName, a.relation),
                RelationNames.formatWithAliasDefault(b.displayName, b.relation))
    }
}
