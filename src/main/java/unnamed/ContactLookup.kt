package unnamed

import ai.welneren.data.db.AppDatabase

/** Finds the person who is this device's user: the self person the family keeps. */
class ContactLookup(private val database: AppDatabase, private val familySync: FamilySync) {

    /** The chat screens reach the lookup under this name. */
    val selfPerson: ContactLookup get() = this

    /** The self person's row id, or null while none is set or its row is gone. */
    suspend fun selfPersonId(): Long? {
        val uid = familySync.familyStore.selfUid() ?: return null
        return database.personDao().findByUid(uid)?.id
    }

    suspend fun findSelfPersonId(): Long? = selfPersonId()

    suspend fun findLinkedPersonId(): Long? = selfPersonId()
}
