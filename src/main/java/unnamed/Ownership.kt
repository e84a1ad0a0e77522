package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity

/**
 * Who a document belongs to, as the chat's document card asks it (ChatViewModel.buildDocumentCard, in the shapes
 * CloudSyncManager passes them); PersonEntityFactory holds the rules.
 */
object Ownership {
    /** The people shown: everyone but the user themself. */
    fun visiblePersons(persons: List<PersonEntity>, selfId: Long?): List<PersonEntity> =
        PersonEntityFactory.visiblePeople(persons, selfId)

    /** The uids of the documents waiting in the shared (pending) tables; runs a query, so off the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun sharedDocumentIds(database: AppDatabase): Set<String> =
        PersonEntityFactory.loadPendingUids(database.openHelper.writableDatabase) as Set<String>

    fun isUnowned(doc: DocumentEntity, personIds: Set<Long>, selfId: Long?, sharedIds: Set<String>): Boolean =
        PersonEntityFactory.shouldIncludeDocument(doc, personIds, selfId, sharedIds)
}
