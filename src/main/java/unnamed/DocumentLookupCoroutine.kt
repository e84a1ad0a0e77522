/*
 * Answers a document lookup request with a Chinese reply string. It loads the visible people, all
 * documents and the lowercased profile labels, then picks documents either by id alone or by
 * person, type and query filters. The number of matches decides the reply, and only a single match
 * puts a document card into the ResultHolder. shouldIncludeDocument chooses the documents seen
 * when no person is named, and matchesPerson supplies the flag passed to each summary.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that looks up an identity document by ID or filters (person, type, query),
 * formats a summary, and produces a document card for display.
 */
class DocumentLookupCoroutine(
    private val label: () -> LocalDate,
    private val dateProvider: suspend () -> Long?,
    private val database: AppDatabase,
) {
    /**
     * With no arguments given, every document kept by shouldIncludeDocument is a match.
     */
    suspend fun invoke(args: ToolArgs, resultHolder: ResultHolder): String {
        val nowDate   = label()
        val ownerId2  = dateProvider()
        val people    = PersonEntityFactory.visiblePeople(database.personDao().getAll(), ownerId2)
        val allDocs   = database.documentStore().getAll()
        val peopleById = people.associateBy { it.id }
        // Labels are lowercased here and owner names are lowercased before lookup, so membership
        // ignores case.
        val profileLabels: Set<String> = withContext(Dispatchers.IO) {
            database.scratchNoteDao().getProfile().map { it.label.lowercase() }.toSet()
        }

        // ID lookup — bypass all other filters
        val lookupId = args.optLong("id")
        // firstOrNull makes an id lookup yield zero or one document, and person, type and query
        // are then ignored.
        val matches: List<DocumentEntity> = if (lookupId != null) {
            val id = lookupId.toLong()
            listOfNotNull(allDocs.firstOrNull { it.id == id })
        } else {
            // Relative-name lookup: resolve name → personIds, then filter
            val relName = args.optNonBlankString("person")
            // A person name for which RelationNames.isNonCjk is true is not used for matching. The
            // lookup then falls through to the default filter as if no person was given.
            val base: List<DocumentEntity> = if (relName != null && !RelationNames.isNonCjk(relName)) {
                val contacts = RelationNames.matchPersons(relName, people, ContactFilters.names)
                if (contacts.isEmpty()) return "没有找到亲友「$relName」。可以用 list_people 查看，或先用 add_person 记下 TA。"
                val ids = contacts.map { it.id }.toSet()
                allDocs.filter { it.personId in ids }
            } else {
                // No person given: keep documents linked to the owner, or unlinked ones whose owner name is not listed
                allDocs.filter { doc -> shouldIncludeDocument(doc, profileLabels, ownerId2) }
            }
            val type  = args.optNonBlankString("type")
            val query = args.optNonBlankString("query")
            // Type must equal doc.kind exactly. Query matches a substring of doc.type, the notes
            // or either display name, and only the English name is compared ignoring case.
            base.filter { doc ->
                (type  == null || doc.kind == type) &&
                (query == null || doc.type.contains(query)
                    || IdDocumentTypes.getDisplayName(doc.kind, "zh").contains(query)
                    || IdDocumentTypes.getDisplayName(doc.kind, "en").contains(query, ignoreCase = true)
                    || doc.notes.contains(query))
            }
        }

        return when (matches.size) {
            0    -> "没有找到这份证件。可以让用户拍照或手动录入（upsert_document，owner 填归属人）。"
            1    -> {
                val doc   = matches[0]
                // A document linked to ownerId2 gets a null owner, so it is summarized without a
                // person.
                val owner = doc.personId?.let { id -> if (ownerId2 != null && id == ownerId2) null else peopleById[id] }
                resultHolder.value = doc.toDocumentCard(owner)
                buildString {
                    append(formatDocumentSummary(doc, owner, nowDate, matchesPerson(peopleById, ownerId2, profileLabels, doc)))
                    append("。已在对话里展示证件卡片：完整号码")
                    if (doc.images.isNotEmpty()) append("和照片")
                    append("需要用户在卡片上验证身份后查看")
                    append(if (doc.images.isNotEmpty()) "（可复制号码、查看或分享照片）" else "（可复制号码）")
                    append("。请告诉用户点卡片验证后查看，不要编造或补全号码。")
                }
            }
            else -> "找到多份，请用 id 再查一次：\n" + matches.joinToString("\n") { doc ->
                val owner = doc.personId?.let { id -> if (ownerId2 != null && id == ownerId2) null else peopleById[id] }
                formatDocumentSummary(doc, owner, nowDate, matchesPerson(peopleById, ownerId2, profileLabels, doc))
            }
        }
    }
}

// Unlinked documents count when their owner name is listed; linked ones when the person is neither the owner nor known.
fun matchesPerson(
    peopleById: Map<Long, PersonEntity>,
    ownerId: Long?,
    profileLabels: Set<String>,
    doc: DocumentEntity,
): Boolean = doc.personId?.let { pid ->
    (ownerId == null || pid != ownerId) && pid !in peopleById.keys
} ?: (doc.ownerName.lowercase() in profileLabels)

/**
 * With ownerId null, every linked document is dropped, so only unlinked documents can remain.
 */
private fun shouldIncludeDocument(
    doc: DocumentEntity,
    profileLabels: Set<String>,
    ownerId: Long?,
): Boolean = doc.personId?.let { pid ->
    ownerId != null && pid == ownerId
} ?: (doc.ownerName.lowercase() !in profileLabels)
