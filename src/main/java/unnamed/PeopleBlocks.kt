package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.PersonEntity
import kotlin.jvm.internal.Ref

// The people store's transaction blocks (ConnectorStore kind 16): removePerson, getOrCreateCurrentPersonId and
// selectPerson.

/**
 * Removes the person [id]: its plans and documents keep no owner, then the row goes. Returns whether it was the
 * current (self) person, and its id; (false, null) when there is no such person.
 */
class PersonChangeBlock(private val store: ConnectorStore, private val id: Long, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val database = store.primary as AppDatabase
        val person = database.personDao().findById(id) ?: return Pair(false, null)
        database.planDao().relink(id, null)
        database.openHelper.writableDatabase.execSQL("UPDATE documents SET personId = NULL WHERE personId = ?", arrayOf<Any?>(id))
        database.personDao().deleteById(id)
        return Pair(person.uid == (store.secondary as FamilyStore).currentPersonUid(), id)
    }
}

/** Creates the self person ("我") and hands its uid to [uid]; returns its id. */
class SelfPersonBlock(private val store: ConnectorStore, private val uid: Ref.ObjectRef<Any?>, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val person = PersonEntity("我", "", null, null, null, "", "", "", "", "", false, "", "personal", "", "", null, "", "", "", 0)
        val id = (store.primary as AppDatabase).personDao().insert(person)
        uid.element = person.uid
        return id
    }
}

/** The uid of the person [id], or null when there is none. */
class PersonUidBlock(private val store: ConnectorStore, private val id: Long, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (store.primary as AppDatabase).personDao().findById(id)?.uid
}
