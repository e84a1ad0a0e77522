package unnamed

import ai.welneren.data.db.PersonEntity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The people DAO under the other names its callers use, each through PersonDao.java's members.

val PersonDao.db: RoomDatabase get() = database

/** The person with this id, null without one (FamilyMemberCreator2 1: the current person, if any). */
suspend fun PersonDao.findById(id: Long?): PersonEntity? = if (id == null) null else findById(id)

suspend fun PersonDao.getById(id: Long): PersonEntity? = findById(id)

suspend fun PersonDao.get(id: Long): PersonEntity? = findById(id)

/** The person with this sync uid, or null (findByName runs the uid query). */
suspend fun PersonDao.findByUid(uid: String): PersonEntity? = findByName(uid)

suspend fun PersonDao.delete(id: Long) = deleteById(id)

/** Saves the people (a backup's restore). */
suspend fun PersonDao.insertAllPersons(people: List<PersonEntity>) = people.forEach { insert(it) }

suspend fun PersonDao.deleteAll() = RoomTransactions.execute(database, "DELETE FROM people")

/** The people other than the owner (a self relation), as the document searches tell their documents apart. */
suspend fun PersonDao.getProfile(): List<PersonEntity> = getAll().filter { !RelationNames.isSelfTerm(it.relation) }

/** The names of the people other than the owner. */
suspend fun PersonDao.otherNames(): List<String> = getProfile().map { it.name }

/** Deletes these people (a family screen's delete; frames pass their continuation). */
fun PersonDao.deleteAll(ids: List<*>, continuation: Continuation<Any?>): Any? =
    (suspend { ids.forEach { deleteById(it as Long) } }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Copies a family member into this user's own people (scope "personal", a new uid) and returns the copy's id,
 * or null when the id is gone (a family screen's Copy; frames pass their continuation).
 */
fun PersonDao.copy(id: Long, continuation: Continuation<Any?>): Any? = (suspend {
    findById(id)?.let {
        insert(PersonEntity.copy(it, null, null, null, null, null, null, null, null, null, null, null, UUID.randomUUID().toString(),
            false, null, "personal", null, null, null, null, null, null, 0x7FFFFF and (1 or 8192 or 65536).inv()))
    }
}).startCoroutineUninterceptedOrReturn(continuation)
