/*
 * Runs one of two family-membership jobs, fixed by which constructor built the object. The
 * seven-argument form retries joining a pairing session under the current name, and once keys
 * arrive it passes them with the UI states to ChatNavigator.checkDatabaseOpen. The two-argument
 * form holds familySync's mutex while it resolves the member's name, upserts a family-member row
 * keyed by a persisted member uid and registers that uid. It then refreshes and syncs. Each
 * constructor sets only its own variant's fields, so the other variant's lateinit fields stay
 * unset.
 */
package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The variant chooses between joining through a pairing session (0)
// and creating or updating the local family member record (1).
class FamilyMemberCreator2 private constructor(private val variant: Byte) {

    private lateinit var nameState: MutableState2
    private lateinit var scope: AppServices
    private lateinit var pairingSession: PairingSession
    private lateinit var loadingState: MutableState2
    private lateinit var statusState: MutableState2
    private lateinit var personRepo: PersonRepository
    private lateinit var navigator: ScreenNavigator
    private lateinit var familySync: FamilySync
    private var personUid: String? = null

    constructor(
        nameState: MutableState2,
        scope: AppServices,
        pairingSession: PairingSession,
        loadingState: MutableState2,
        statusState: MutableState2,
        personRepo: PersonRepository,
        navigator: ScreenNavigator,
    ) : this(0) {
        this.nameState = nameState
        this.scope = scope
        this.pairingSession = pairingSession
        this.loadingState = loadingState
        this.statusState = statusState
        this.personRepo = personRepo
        this.navigator = navigator
    }

    /**
     * A null personUid makes invoke take the name from the person store's current person id
     * instead.
     */
    constructor(familySync: FamilySync, personUid: String?) : this(1) {
        this.familySync = familySync
        this.personUid = personUid
    }

    suspend fun invoke(scopeArg: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                // A null name ends the call at once and changes no state. This snapshot is used on
                // every retry, even if nameState changes meanwhile.
                val nameSnapshot = nameState.value as String? ?: return
                // Retry the join every two seconds for up to five minutes.
                val deadlineMs = System.currentTimeMillis() + 5 * 60 * 1_000L
                while (System.currentTimeMillis() < deadlineMs) {
                    // runCatching turns a failed joinWith into a null result, so the loop waits
                    // and retries instead of ending the coroutine.
                    val keysResult = runCatching {
                        withContext(Dispatchers.IO) {
                            scope.familySync.joinWith(
                                pairingSession,
                                listOf(nameSnapshot)
                            )
                        }
                    }
                    val keys = keysResult.getOrNull()
                    // The first non-null result hands the keys, every state holder and an empty
                    // string to checkDatabaseOpen, then stops retrying.
                    if (keys != null) {
                        ChatNavigator.checkDatabaseOpen(
                            scope,
                            loadingState,
                            statusState,
                            personRepo,
                            navigator,
                            nameState,
                            keys,
                            "",
                        )
                        return
                    }
                    delay(2_000)
                }
                // Reached only when the deadline passes without a successful join. The name is
                // cleared and the status is set from a resource lookup.
                nameState.value = null
                statusState.value = AppUiUtils.getStageA(2131690242)
            }
            else -> {
                // The mutex covers the lookup, upsert, registration and uid save. Two concurrent
                // runs on the same familySync therefore cannot each create a uid before either one
                // stores it.
                familySync.mutex.withLock {
                    val memberName: String?
                    val uid = personUid
                    // With a uid, the person must exist and have a name, or
                    // IllegalArgumentException is thrown, and that person becomes current. Without
                    // one, the name may be null.
                    if (uid != null) {
                        val person = familySync.database.personDao().findByUid(uid)
                            ?: throw IllegalArgumentException("\u6ca1\u6709\u8fd9\u4e2a\u4eba")
                        familySync.personStore.setCurrentPersonId(person.id)
                        memberName = person.name
                            ?: throw IllegalArgumentException("\u6ca1\u6709\u8fd9\u4e2a\u4eba")
                    } else {
                        val personDao = familySync.database.personDao()
                        memberName = personDao.findById(familySync.personStore.getCurrentPersonId())?.name
                    }
                    // Reuse the stored member uid, or create a new random one.
                    val memberUid = familySync.familyStore.getString("memberUid") ?: IdGenerator.newId()
                    val existing = familySync.database.familyMemberDao().findByUid(memberUid)
                    val memberDao = familySync.database.familyMemberDao()
                    // An existing row keeps its id and createdAt, so a rerun with the same stored
                    // uid overwrites only the name and info. A new row gets id 0 and the current
                    // time.
                    val id = existing?.id ?: 0L
                    val info = familySync.loadMemberInfo()
                    val createdAt = existing?.createdAt ?: System.currentTimeMillis()
                    memberDao.upsert(FamilyMemberEntity(id, memberUid, memberName, info, createdAt))
                    familySync.registerMember(memberUid)
                    // The uid is stored only after the upsert and registration succeed, so a
                    // failure above leaves the stored uid as it was.
                    familySync.familyStore.putString("memberUid", memberUid)
                }
                // Refresh and sync run after the lock is released.
                familySync.refreshMembers()
                familySync.sync()
            }
        }
    }
}
