/*
 * Moves a person's documents from a stored person record to a new personal copy of that record. It
 * first checks that the person exists and that no family member matches it, and fails with null
 * otherwise. Documents are read before any write. A copy is inserted only when the record's userId
 * is not the current user's id. The documents are then repointed, rows still under the old id are
 * deleted, and both link tables are cleared for the old id.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import androidx.room.util.performSuspending

class PersonDocumentMigration(private val store: ConnectorStore, private val personId: Long) {
    /**
     * Returns null after a failed check; otherwise returns whether the record already belonged to
     * the current user, paired with the inserted person id.
     */
    suspend operator fun invoke(): Pair<Boolean, Long?>? {
        val localDatabase: AppDatabase = store.primary as AppDatabase;
        var personRecord: PersonEntity? = localDatabase.personDao().findById(personId);
        if (personRecord == null) {
            // A missing person is reported through the check helper and ends the call with null.
            CheckHelper.requireFailed("\u6ca1\u6709\u8fd9\u4e2a\u4eba");
            return null;
        } else {
            var familyMemberRecord: FamilyMemberEntity? = store.findMatchingFamilyMember(personRecord);
            // A matching family member blocks the migration: the message is built from that
            // member's name, and nothing is written.
            if (familyMemberRecord !== null) {
                var actualMessage: String = ResourceStrings.getString(2131690187, familyMemberRecord.name);
                CheckHelper.fail(actualMessage);
                return null;
            } else {
                val documentDao = localDatabase.documentDao();
                var linkedDocs: List<DocumentEntity> = performSuspending(documentDao.db, true, false) { connection ->
                    documentDao.queryByPerson(connection, personId)
                };
                var syncStateValue = (store.familySyncState as FamilySyncState).currentUserId();
                var isAlreadyLinked: Boolean = personRecord.userId == syncStateValue;
                // A record that belongs to the current user gets no new personal copy.
                var newPersonId: Long? = null;
                if (!isAlreadyLinked) {
                    var migratedPerson: PersonEntity = personRecord.copy(id = null, uid = RandomIds.newId(),
                            type = "personal");
                    // The row id returned by the insert becomes the target of every document
                    // below.
                    newPersonId = localDatabase.personDao().insert(migratedPerson);
                }
                for (legacyDoc in linkedDocs) {
                    // Each document keeps its id, gets a fresh uid, and points at newPersonId, which
                    // stays null when the record already belonged to the current user.
                    var migratedDoc: DocumentEntity = legacyDoc.copy(personId = newPersonId,
                            uid = RandomIds.newId());
                    localDatabase.documentDao().update(migratedDoc);
                }
                // Runs after the update loop, so it removes only rows that still carry the old
                // personId.
                localDatabase.documentDao().deleteByPerson(personId);
                localDatabase.personLinkDao().clearPersonLink(personId, newPersonId);
                localDatabase.personDao().clearPersonLink(personId);
                // For example, an owned record gives (true, null), and an inserted copy with id 42
                // gives (false, 42).
                return Pair(isAlreadyLinked, newPersonId);
            }
        }
    }
}
