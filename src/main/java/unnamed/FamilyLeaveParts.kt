package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.data.db.FamilyMemberEntity

import android.util.Log

import androidx.room.withTransaction

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What the family leave (LeaveFamilyCoroutine) calls.

/** [block] in one database transaction, as the family leave runs its removal and its undo. */
suspend fun <R> runInTransaction(database: AppDatabase, block: suspend () -> R): R = database.withTransaction { block() }

/** A family member's rows in one transaction; kind 4 removes the member [memberUid] and its devices from this device (the leave). */
class MemberTransaction(
    private val familySync: FamilySync,
    private val memberUid: String,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 4) { "MemberTransaction kind $kind" }
        familySync.database.familyDao().deleteMemberDevices(memberUid)
        familySync.database.familyDao().deletePerson(memberUid)
        return Unit
    }
}

/** The failed leave's undo: the member and its devices, as they were before the removal, written back. */
class RestoreMemberTransaction(
    private val member: Any?,
    private val devices: List<FamilyDeviceEntity>,
    private val familySync: FamilySync,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        (member as FamilyMemberEntity?)?.let { familySync.database.familyDao().upsertMember(it) }
        for (device in devices) familySync.database.familyDao().upsertDevice(device)
        return Unit
    }
}

/** A family stored from a session (LeaveFamilyCoroutine kind 0, which no page starts): its devices written. */
class SaveFamilyTransaction(
    private val familySync: FamilySync,
    private val familyId: String,
    private val keepData: Boolean,
    private val devices: List<FamilyDeviceEntity>,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        for (device in devices) familySync.database.familyDao().upsertDevice(device)
        return Unit
    }
}

/** A family step that failed, with the message the page shows and the failure as its cause. */
class FamilyException(message: String, cause: Throwable) : Exception(message, cause)

/** The family's session on this device: its channel is closed as this device leaves the family (LeaveFamilyCoroutine kind 1). */
class FamilySession {
    val channel = Channel<Unit>(Channel.CONFLATED)
}

/**
 * The account's family membership on the account service. While signed in, this device's family as the session carries it
 * (FamilySync.exportSession: the family's key, name and member uid once joined, or the leave's keep/wipe) is kept as the
 * account's ([follow]); [leave] ends it there (LeaveFamilyCoroutine kind 1), and the service refuses a session it doesn't hold.
 */
class FamilyMembership(private val account: AccountSync) {
    private var sent: Map<String, JsonPrimitive>? = null

    suspend fun leave(key: CircleKeys) {
        val token = account.cloud.session() ?: throw HttpStatusException("bad_token", 401)
        account.api.leaveFamily(token, Crypto.toBase64(key.secret))
        sent = null
    }

    /** Puts [family]'s session fields on the account whenever the account or the family changes and they differ from the last put. */
    fun follow(family: FamilySync) {
        account.scope.launch {
            combine(account.state, family.state) { state, _ -> state.email }.collect {
                val token = account.cloud.session() ?: return@collect
                val fields = family.exportSession()
                if (fields.isEmpty() || fields == sent) return@collect
                runCatching { account.api.putFamily(token, JsonObject(fields)) }
                    .onSuccess { sent = fields }
                    .onFailure { Log.w("WelnerenFamily", "family membership", it) }
            }
        }
    }
}
