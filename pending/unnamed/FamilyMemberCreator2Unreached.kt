package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// variant 1 of FamilyMemberCreator2 (this device's own member row, as the person personUid names): nothing in the project creates it;
// it waits here until its creator exists.
class FamilyMemberCreator2Unreached private constructor(private val variant: Byte) {

    private lateinit var familySync: FamilySync
    private var personUid: String? = null

    constructor(familySync: FamilySync, personUid: String?) : this(1) {
        this.familySync = familySync
        this.personUid = personUid
    }

    suspend fun invoke(scopeArg: CoroutineScope) {
        when (variant) {
            else -> {
                // Holding the lock across the read, upsert and save of memberUid stops two
                // concurrent runs from each creating a different uid.
                familySync.mutex.withLock {
                    val memberName: String?
                    val uid = personUid
                    // With a uid, the person must exist and have a name, or
                    // IllegalArgumentException is thrown; they also become the current person.
                    // Without a uid, the name may be null.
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
                    val memberUid = familySync.prefs.getString("memberUid") ?: IdGenerator.newId()
                    val existing = familySync.database.familyMemberDao().findByUid(memberUid)
                    val memberDao = familySync.database.familyMemberDao()
                    // An id of 0 with no existing row inserts a new record; otherwise the existing
                    // id and createdAt are kept, so the same row is updated.
                    val id = existing?.id ?: 0L
                    val info = familySync.loadMemberInfo()
                    val createdAt = existing?.createdAt ?: System.currentTimeMillis()
                    memberDao.upsert(FamilyMemberEntity(id, memberUid, memberName, info, createdAt))
                    familySync.registerMember(memberUid)
                    // The uid is stored only after the upsert and registration succeed; if either
                    // throws, the next run starts with a new id.
                    familySync.prefs.putString("memberUid", memberUid)
                }
                // Refresh and sync run after the lock is released.
                familySync.refreshMembers()
                familySync.sync()
            }
        }
    }
}
