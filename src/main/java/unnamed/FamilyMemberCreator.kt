/*
 * Creates the family and its first member as one resumable coroutine. It inserts a
 * FamilyMetaEntity for familyName, optionally looks up the stored person's display name, saves
 * memberList through settings and syncs the uploader. It then fetches a member key and inserts a
 * FamilyMemberEntity under a fresh uid. Finally it activates that uid and stores it under
 * "memberUid" in memberPrefs. Each suspending call first sets state, so a resumption re-enters
 * invokeSuspend, restores what it needs from the fields and continues at the next step.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import ai.welneren.data.db.PersonEntity

class FamilyMemberCreator(
    val familySync: FamilySync,
    val familyName: String,
    val hasName: Boolean,
    val memberList: List<*>,
    completion: Completion?,
) : CoroutineLambda(1, completion), LambdaFunction1 {

    /**
     * Holds the one value a step needs after resuming: the PersonDao at label 2 and the name at
     * labels 4 and 5; it is cleared once no longer needed.
     */
    var savedResult: Any? = null
    var memberId: String? = null
    var memberDao: FamilyRepository? = null
    var randomUid: String? = null
    var memberName: String? = null
    /**
     * Resume label from 0 to 8; 0 is the first run and 8 follows activateMember.
     */
    var state: Byte = 0

    /**
     * Each call builds a fresh instance bound to the given completion, so invoke never advances
     * this instance's own state.
     */
    override fun invoke(o: Any?): Any? {
        val completion = o as Completion?
        val hasName = this.hasName
        val memberList = this.memberList
        return FamilyMemberCreator(familySync, familyName, hasName, memberList, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val familySync = this.familySync
        val settings = familySync.settings
        val database: AppDatabase = familySync.database
        val label = this.state
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var personDao: PersonDao
        var personId: Any? = null
        var person: Any? = null
        var name: String? = null
        var uid: String? = null
        var entityUid: String? = null
        var dao: FamilyRepository? = null
        var memberKey: Any? = null
        // Step at which execution continues; each step below falls through to the next.
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val familyDao = database.familyDao()
                val entity = FamilyMetaEntity(familyName)
                this.state = 1
                val inserted = RoomCalls.perform(this, familyDao.database, false, true, DaoCall(familyDao, entity, 7.toByte()))
                // A non-suspended return from RoomCalls.perform counts as done, and its value is
                // dropped.
                if ((if (inserted !== suspended) unit else inserted) === suspended) {
                    return suspended
                }
                step = 1
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            2 -> {
                personDao = savedResult as PersonDao
                ResultChecks.throwOnFailure(result)
                personId = result
                step = 2
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                person = result
                step = 3
            }
            // Labels 4 and 5 resume after writeList and sync, so they continue at the following
            // step using the saved name.
            4 -> {
                name = savedResult as String?
                ResultChecks.throwOnFailure(result)
                step = 5
            }
            5 -> {
                name = savedResult as String?
                ResultChecks.throwOnFailure(result)
                step = 6
            }
            // Resuming after fetchMemberKey restores the uid, name and dao kept in fields, and
            // result is the fetched key.
            6 -> {
                name = memberName
                entityUid = randomUid
                dao = this.memberDao
                uid = memberId
                ResultChecks.throwOnFailure(result)
                memberKey = result
                step = 7
            }
            // Resuming after the insert goes on to activation, for which only memberId is still
            // needed.
            7 -> {
                uid = memberId
                ResultChecks.throwOnFailure(result)
                step = 8
            }
            8 -> {
                uid = memberId
                ResultChecks.throwOnFailure(result)
                familySync.memberPrefs.putString("memberUid", uid)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // Without hasName the person lookup is skipped and the member gets a null name.
            if (!hasName) {
                name = null
                step = 4
            } else {
                personDao = database.personDao()
                savedResult = personDao
                this.state = 2
                personId = settings.readPersonId(this)
                if (personId === suspended) {
                    return suspended
                }
                step = 2
            }
        }
        if (step == 2) {
            val id = (personId as Number).toLong()
            savedResult = null
            this.state = 3
            person = personDao.findById(id, this)
            if (person === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            // A missing person gives a null name instead of a failure.
            val entity = person as PersonEntity?
            if (entity != null) {
                name = entity.displayName
            } else {
                name = null
            }
            step = 4
        }
        if (step == 4) {
            savedResult = name
            this.state = 4
            if (settings.writeList(memberList, this) === suspended) {
                return suspended
            }
            step = 5
        }
        if (step == 5) {
            val uploader = familySync.uploader
            savedResult = name
            this.state = 5
            if (uploader.sync(this) === suspended) {
                return suspended
            }
            step = 6
        }
        // One generated uid is used for the entity, for activation and for the stored preference;
        // it is copied into fields before fetchMemberKey can suspend.
        if (step == 6) {
            uid = UidGenerator.newUid()
            dao = database.familyDao()
            savedResult = null
            memberId = uid
            this.memberDao = dao
            randomUid = uid
            memberName = name
            this.state = 6
            memberKey = familySync.fetchMemberKey(this)
            if (memberKey === suspended) {
                return suspended
            }
            entityUid = uid
            step = 7
        }
        if (step == 7) {
            val key = memberKey as String?
            val currentTimeMillis = System.currentTimeMillis()
            val entity = FamilyMemberEntity(0L, entityUid, name, key, currentTimeMillis)
            savedResult = null
            memberId = uid
            // Fields that are unused after the insert are cleared before it can suspend; only
            // memberId carries over into the activation step.
            this.memberDao = null
            randomUid = null
            memberName = null
            this.state = 7
            if (dao!!.insert(entity, this) === suspended) {
                return suspended
            }
        }
        savedResult = null
        memberId = uid
        this.state = 8
        if (familySync.activateMember(uid, this) === suspended) {
            return suspended
        }
        // The preference is written only after activateMember returns without suspending, or after
        // it resumes successfully at label 8.
        familySync.memberPrefs.putString("memberUid", uid)
        return unit
    }
}
