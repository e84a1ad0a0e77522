@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

// The calls the family's coroutine frames make, in their form (FamilyMemberCreator: FamilySync.create; each takes the
// frame as its continuation and runs the Kotlin function of that step), and the names a person's merge or claim
// (MergePersonContinuation) gives the app's classes.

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

/** What a person's merge or claim gave (MergePersonContinuation): the person this device's member now stands for, once it claimed one. */
class MergeOutcome {
    @JvmField var link: MemberLink? = null
}

class MemberLink(@JvmField val personUid: String, @JvmField val memberUid: String)

/**
 * resolveMergeStatus's answers (MatchResult, in its order) under the names the merge acts on them by: a private person merged into
 * the user's own details (HINT_JOINER: MERGE_PRIVATE), a family person claimed as this device's member (ADOPT: CLAIM) or merged
 * into the user's own person (HINT_CREATOR: MERGE_SELF), the user's own person (DEDUP_SELF: ALREADY_SELF), one that another
 * member claimed (DEDUP_EXISTING: CLAIMED_BY_OTHER).
 */
enum class MergeStatus { DEDUP_SELF, DEDUP_EXISTING, HINT_CREATOR, ADOPT, HINT_JOINER }

fun resolveMergeStatus(entity: PersonEntity, selfId: String?, mergeIntoSelf: Boolean, members: List<FamilyMemberEntity>, ownerId: String?,
                       claimable: Boolean): MergeStatus =
    MergeStatus.values()[PlatformVariant.resolveMergeStatus(entity, selfId, mergeIntoSelf, members, ownerId, claimable).ordinal]

/** The user's own person (its uid), which a claimed or merged person joins. */
fun FamilyStore.token(): String? = selfUid()

/** In a family: a family person may be claimed. */
val FamilySync.isJoined: Boolean get() = isJoined()

/** A person's card as a member row links it: the person's uid. */
class PersonCards(private val database: AppDatabase) {
    suspend fun build(id: Long): String? = database.personDao().findById(id)?.uid
}

val FamilySync.personCards: PersonCards get() = PersonCards(database)

object RandomIds {
    fun newId(): String = UidGenerator.newUid()
}

fun AppDatabase.familyRepository(): FamilyRepository = familyDao()

val FamilyMemberEntity.createdAt: Long get() = joinedAt

suspend fun FamilySync.currentDisplayName(): String = selfDisplayName()

fun FamilySync.setMemberUid(uid: String) = familyStore.putString("memberUid", uid)

fun mergePersons(existing: PersonEntity, discovered: PersonEntity): PersonEntity = PersonMatcher.mergePersons(existing, discovered)

/** A merged person's detail fills the user's own profile entry [key] only where that is empty. */
fun putIfNotBlank(toSave: MutableMap<String, String>, existing: Map<String, String>, key: String, value: String?) {
    if (!value.isNullOrBlank() && existing[key].isNullOrBlank()) toSave[key] = value.trim()
}

/** A person's name as the user's nickname, when the user is that person. */
val PersonEntity.nickname: String get() = name

val PersonEntity.isLunarBirthday: Boolean get() = lunarBirthday

/** The profile's birthday entries (self_birthday, self_birthday_lunar, birth_year) read and written (BirthdayUtils). */
object BirthdayFields {
    fun parse(profile: Map<String, String>): BirthdayInfo? = BirthdayUtils.parseBirthday(profile)

    fun toFields(birthday: BirthdayInfo): Map<String, String?> = BirthdayUtils.toBirthdayMap(birthday)
}

/** A birthday with its year, month and day. */
fun BirthdayInfo.isComplete(): Boolean = year != null && hasMonthAndDay()

/** A lunar birthday's solar date in its year. */
object BirthdayCalendar {
    fun toDate(lunarYear: Int, month: Int, day: Int): java.time.LocalDate? = LunarCalendar.lunarToSolar(lunarYear, month, day)
}

/** A claim's answer as RetryableTaskCoroutine reads it: resolveMergeStatus's (CLAIMED_BY_OTHER: another member has the person). */
typealias ClaimStatus = MatchResult

/** What a claim runs once it succeeded (RetryableTaskCoroutine's onDone). */
fun interface DoneAction {
    fun run()
}

/** Kotlin's Result.exceptionOrNull for a boxed outcome, under the name RetryableTaskCoroutine calls. */
typealias ResultValues = ResultUtil

/**
 * Who claimed the family person [personId] before this device's member (RetryableTaskCoroutine's "Already claimed by"): the
 * member, other than this device's own, whose row links that person (resolveMergeStatus's claimedBy).
 */
suspend fun claimantOf(services: AppServices, personId: Long): String {
    val person = services.database.personDao().findById(personId)
    val own = services.familySync.getMemberUid()
    return services.database.familyRepository().observeMembers().first()
        .firstOrNull { it.personUid == person?.uid && it.uid != own }?.name.orEmpty()
}
