/*
 * Starts from the stored record or a fresh DocumentEntity and overlays it with form values, each
 * cast from its state holder to the expected type. Text values are trimmed through StringUtils.
 * Refresh, the notice and back navigation follow the write in that order.
 */
package unnamed

import ai.welneren.data.db.DocumentEntity
import java.time.LocalDate

/**
 * Builds the edited document from the form state, stores it, refreshes,
 * notifies with a localized message and navigates back.
 */
class DocumentSaveLambda(
    private val documentId: Long,
    private val databaseHolder: AppServices,
    private val folderId: Long,
    private val notifier: (String) -> Unit,
    private val finisher: ChatNavigator,
    private val titleFlow: MutableState2,
    private val sourceFlow: MutableState2,
    private val bodyFlow: MutableState2,
    private val noteFlow: MutableState2,
    private val keywordFlow: MutableState2,
    private val startDateFlow: MutableState2,
    private val endDateFlow: MutableState2,
    private val dueDateFlow: MutableState2,
    private val tagFlow: MutableState2,
    private val idFlow: MutableState2,
    private val fallbackIdFlow: LazyHolder,
    private val pagesFlow: MutableState2,
) {
    suspend fun invoke() {
        val db = databaseHolder.database
        // A documentId of 0 marks a new document, so no lookup is made. A nonzero id that finds
        // nothing also falls back to a new entity.
        val existing = if (documentId == 0L) {
            null
        } else {
            db.documentStore().findById(documentId)
        }
        val base = existing ?: DocumentEntity(titleFlow.value as String, "")
        val typeKey = titleFlow.value as String
        // The name comes from the type key and the trimmed source text, resolved with the zh
        // locale code.
        val title = IdDocumentTypes.resolveLabel(
            titleFlow.value as String,
            StringUtils.trim(sourceFlow.value as String).toString(),
            "zh",
        )
        val typeKey2 = titleFlow.value as String
        val body = bodyFlow.value as String
        var note = StringUtils.trim(noteFlow.value as String).toString()
        val bodyBlank = StringUtils.isBlank(body)
        val def = IdDocumentTypes.typesByKey[typeKey2] as IdDocumentType?
        // For a known type without a number field and a blank body, the number is cleared.
        if (def != null && !def.hasNumber && bodyBlank) {
            note = ""
        }
        var keyword = ""
        val trimmedKeyword = StringUtils.trim(keywordFlow.value as String).toString()
        // A typed holder wins. Only a new document with a blank holder takes a name from
        // resolveSelfName; a blank holder on an existing one is saved as empty.
        if (trimmedKeyword.isNotEmpty()) {
            keyword = trimmedKeyword
        } else if (documentId == 0L) {
            keyword = resolveSelfName(
                db,
                if (folderId == 0L) null else folderId,
            )
        }
        val startDate = startDateFlow.value as LocalDate?
        val endDate = endDateFlow.value as LocalDate?
        val dueDate = dueDateFlow.value as LocalDate?
        val expiryDate = if (IdDocumentTypes.isSupported(titleFlow.value as String, endDate != null)) {
            dueDate
        } else {
            null
        }
        val tag = StringUtils.trim(tagFlow.value as String).toString()
        val now = System.currentTimeMillis()
        // An idFlow of -1 keeps the stored record's person, or null for a new one. Any other value
        // links the folder, or the lazy fallback id when folderId is 0.
        val id = if ((idFlow.value as Number).toLong() == -1L) {
            existing?.personId
        } else {
            (if (folderId == 0L) null else folderId) ?: (fallbackIdFlow.value as Long?)
        }

        val entity = base.copy(
            type = typeKey,
            name = title,
            number = note,
            holder = keyword,
            issuedAt = startDate,
            expiresAt = expiryDate,
            note = tag,
            updatedAt = now,
            personId = id,
        )
        // The cast throws ClassCastException if pagesFlow holds something other than a list.
        val pageData = pagesFlow.value as List<*>
        // The first page is stored separately from the remaining ones.
        val documentEntity = entity.copy(
            imagePath = CollectionUtils.firstOrNull(pageData) as String?,
            extraImages = CollectionUtils.drop(pageData, 1),
        )
        // If the write throws, the refresh, the notice and the navigation are all skipped.
        db.documentStore().upsert(documentEntity)
        databaseHolder.refresh()
        notifier(LocalizedContextHolder.getString(2131689963))
        finisher.goBack()
    }
}
