package unnamed

import ai.welneren.data.db.PersonEntity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The people DAO. */
@Suppress("UNCHECKED_CAST")
class PersonDao(@JvmField val database: RoomDatabase) {
    @JvmField val db = database

    @JvmField val mapper = UpsertAdapter(DatabaseEntityInserter(24.toByte()), DatabaseEntityUpdater(16.toByte()), 4.toByte())

    /** Everyone, by name. */
    fun observePeople(): DataFlow = Painting.createFlow(database, arrayOf("people"), PlanDispatcher(11.toByte()))

    fun observeAll(): FlowAdapter = FlowAdapter.of(observePeople())

    /** Saves the person (a new row, or the row with its id) and returns its id. */
    suspend fun insert(person: PersonEntity): Long =
        RoomTransactions.performSuspending(database, false, true, SwitchLambda(this, person, 17.toByte())) as Long

    /** Saves the people in one transaction. */
    suspend fun insertAllPersons(people: List<PersonEntity>) {
        RoomTransactions.performSuspending(database, false, true) { connection -> people.forEach { SwitchLambda(this, it, 17.toByte()).l(connection) } }
    }

    suspend fun findById(id: Long): PersonEntity? =
        RoomTransactions.performSuspending(database, true, false, DatabaseAction(14.toByte(), id)) as PersonEntity?

    /** The person with this id, null without one (FamilyMemberCreator2 1: the current person, if any). */
    suspend fun findById(id: Long?): PersonEntity? = if (id == null) null else findById(id)

    suspend fun getById(id: Long): PersonEntity? = findById(id)

    suspend fun get(id: Long): PersonEntity? = findById(id)

    /** The first person with this name, or null. */
    suspend fun findByName(name: String): PersonEntity? =
        RoomTransactions.performSuspending(database, true, false, DaoOperation(name, 27.toByte())) as PersonEntity?

    /** The person with this sync uid, or null. */
    suspend fun findByUid(uid: String): PersonEntity? =
        RoomTransactions.performSuspending(database, true, false, DaoOperation(uid, 26.toByte())) as PersonEntity?

    suspend fun getAll(): List<PersonEntity> =
        RoomTransactions.performSuspending(database, true, false, PlanDispatcher(10.toByte())) as List<PersonEntity>

    /** The people other than the owner (a self relation), as the document searches tell their documents apart. */
    suspend fun getProfile(): List<PersonEntity> = getAll().filter { !RelationNames.isSelfTerm(it.relation) }

    /** The names of the people other than the owner. */
    suspend fun otherNames(): List<String> = getProfile().map { it.name }

    suspend fun deleteById(id: Long) {
        RoomTransactions.performSuspending(database, false, true, DatabaseAction(15.toByte(), id))
    }

    suspend fun delete(id: Long) = deleteById(id)

    suspend fun deleteAll() = RoomTransactions.execute(database, "DELETE FROM people")

    /** Deletes these people (a family screen's delete; frames pass their continuation). */
    fun deleteAll(ids: List<*>, continuation: Continuation<Any?>): Any? =
        (suspend { ids.forEach { deleteById(it as Long) } }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Copies a family member into this user's own people (scope "personal", a new uid) and returns the copy's id,
     * or null when the id is gone (a family screen's Copy; frames pass their continuation).
     */
    fun copy(id: Long, continuation: Continuation<Any?>): Any? = (suspend {
        findById(id)?.let {
            insert(PersonEntity.copy(it, null, null, null, null, null, null, null, null, null, null, null, UUID.randomUUID().toString(),
                false, null, "personal", null, null, null, null, null, null, 0x7FFFFF and (1 or 8192 or 65536).inv()))
        }
    }).startCoroutineUninterceptedOrReturn(continuation)

    companion object
}
