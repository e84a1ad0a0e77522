@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The calls of the family's first-commit frames (FamilyMemberCreator: FamilySync.create), in the form they write them: each
// takes the frame as its continuation and runs the build's function of that step.

/** A Result's boxed value (a failure's box included), as a frame's invokeSuspend reads its step's outcome. */
val Result<Any?>.value: Any? get() = exceptionOrNull()?.let { kotlin.createFailure(it) } ?: getOrNull()

/** A DAO body run with a frame as its continuation (RoomTransactions.perform). */
object RoomCalls {
    fun perform(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.perform(continuation, db, isReadOnly, inTransaction, block)
}

/** The family store under the name the create's frame keeps the member's uid in. */
val FamilySync.memberPrefs: FamilyStore get() = familyStore

/** The create's round (FamilyMemberCreator's uploader): the family's sync round. */
val FamilySync.uploader: FamilySync get() = this

fun FamilySync.sync(continuation: Continuation<Any?>): Any? = (suspend { syncAll() }).startCoroutineUninterceptedOrReturn(continuation)

fun FamilySync.fetchMemberKey(continuation: Continuation<Any?>): Any? =
    (suspend { fetchMemberKey() }).startCoroutineUninterceptedOrReturn(continuation)

fun FamilySync.activateMember(uid: String?, continuation: Continuation<Any?>): Any? =
    (suspend { activateMember(uid!!) }).startCoroutineUninterceptedOrReturn(continuation)

/** The self person's id (made when there is none), as the create's frame reads it. */
fun ConnectorStore.readPersonId(continuation: Continuation<Any?>): Any? =
    (suspend { getOrCreateCurrentPersonId() }).startCoroutineUninterceptedOrReturn(continuation)

/** The chosen people become the family's (markPeopleSeen). */
fun ConnectorStore.writeList(people: List<*>, continuation: Continuation<Any?>): Any? =
    (suspend { markPeopleSeen(people) }).startCoroutineUninterceptedOrReturn(continuation)

fun PersonDao.findById(id: Long, continuation: Continuation<Any?>): Any? =
    (suspend { findById(id) }).startCoroutineUninterceptedOrReturn(continuation)

/** The key a family member row links its person by (FamilyMemberEntity.personUid): the person's uid. */
val PersonEntity.displayName: String? get() = uid

fun FamilyRepository.insert(member: FamilyMemberEntity, continuation: Continuation<Any?>): Any? =
    (suspend { insertMember(member) }).startCoroutineUninterceptedOrReturn(continuation)
