package unnamed

import ai.welneren.sync.Batch
import ai.welneren.sync.OldCircle
import ai.welneren.sync.Op
import android.util.Log
import java.io.Serializable

/**
 * The family's side of a circle re-key as RekeyManager drives it; TaggedDelegate kind 19 over
 * FamilyRekeyManager implements it. RekeyManager calls the same steps under its own names (the
 * default members below).
 */
interface RekeyOps {
    val isProvisional: Boolean

    /** The progress of one pull of a circle's ops. */
    val status: StatusSource

    fun createError(): Exception

    suspend fun rotateDeviceKeys()

    suspend fun handleRekeyState(device: RekeyEnvelope)

    suspend fun runProvisionalCheck(ticket: String)

    fun clearProvisional()

    suspend fun listOtherDevices(memberUid: String): Serializable

    fun clearRotationState()

    fun clearPendingRotation()

    fun isPending(): Boolean = isProvisional

    fun beginPull(): StatusSource = status

    fun supersededError(): Exception = createError()

    /** A rekey op was recorded on the circle. */
    fun onRekeySeen() = clearPendingRotation()

    /** The winning rotation left this device out. */
    suspend fun onExcluded(winner: RekeyRequest) = handleRekeyState(winner)

    /** This device opened the winning rotation's key and follows it. */
    fun onRekeyAccepted() = clearProvisional()

    /** This device rotated the circle. */
    fun onRotated() = clearRotationState()

    /** This device has moved to the rotated circle. */
    suspend fun onAdopted() = rotateDeviceKeys()

    /** Redoes the removal of [reason] (a member uid) that lost against another rotation. */
    suspend fun release(reason: String) = runProvisionalCheck(reason)

    /** The devices that get the new circle's key, with their public keys: every device but [removed]'s. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectMembers(removed: String?): List<kotlin.Pair<String, String>> =
        (listOtherDevices(removed ?: "") as List<Pair<String, String>>).map { it.first to it.second }
}

/** One pull's progress: the ops as they come, the pull's end, and the circle it started under. */
interface StatusSource {
    fun onOps(ops: List<Op>)

    fun finish()

    fun report(currentId: String?)
}

/** FamilyRekeyManager's pull progress: counts the ops pulled and tells when the pull moved this device to another circle. */
class ManagerStatus(private val manager: FamilyRekeyManager) : StatusSource {
    private var received = 0

    override fun onOps(ops: List<Op>) {
        received += ops.size
    }

    override fun finish() {
        Log.d("WelnerenRekey", "pulled $received ops")
    }

    override fun report(currentId: String?) {
        val now = manager.currentCircleId()
        if (now != currentId) Log.i("WelnerenRekey", "moved from circle $currentId to $now")
    }
}

/**
 * A rekey op's payload: the new circle's id, its key sealed for each device that keeps it, and
 * the member the rotation removed, if any.
 */
data class RekeyRequest(val hlc: String, val newCircle: String, val sealed: Map<String, String>, val removed: String?) {
    /** The member the rotation is addressed to (removes). */
    val recipientUid: String? get() = removed

    companion object {
        /** The ops of every batch after [cursor] in the circle of [keys], and the new cursor; nothing is applied. */
        fun executeOnce(relay: RelayClient, keys: CircleKeys, cursor: String?): kotlin.Pair<List<Op>, String?> {
            val ops = ArrayList<Op>()
            var last = cursor
            while (true) {
                val page = RelayClient.fetchPage(relay, keys, RelayClient.encodeCursor(last))
                for (item in page.items) {
                    val plain = Crypto.inflate(Crypto.decrypt(keys.encKey, relay.getBatch(keys, item.id)))
                    ops.addAll(json.decodeFromString(Batch.serializer(), String(plain, Charsets.UTF_8)).operations)
                    if (last == null || item.id > last) last = item.id
                }
                if (!page.more || page.items.isEmpty()) return ops to last
            }
        }
    }
}

typealias RekeyEnvelope = RekeyRequest

/** A sync round's local step, run by RekeyManager.syncAll after the re-key checks. */
typealias SyncOwner = suspend () -> Unit

/** A sealed key's recipient as RekeyManager names it: the salt (the new circle's id) first. */
fun SealParams(salt: ByteArray, publicKey: ByteArray) = CipherParams(publicKey, salt)

object OpIds {
    fun newId(): String = IdGenerator.newId()

    fun entityKey(name: String, key: String): String = KeyDeriver.deriveUid(name, key)
}

object RekeyRandom {
    val secureRandom get() = Crypto.random
}

/** OldCircle's copy with Kotlin's named arguments; key and timestamp stay. */
fun OldCircle.copy(
    cursor: String? = this.cursor,
    windowHash: String? = this.windowHash,
    windowCursor: String? = this.windowCursor,
    myHash: String? = this.myHash,
    myRemoved: String? = this.myRemoved,
    pending: String? = this.pending,
    blobs: List<String> = this.blobs,
    confirmed: Boolean = this.confirmed,
    myCursor: String? = this.myCursor,
    redo: String? = this.redo,
    windowRemoved: String? = this.windowRemoved,
): OldCircle = OldCircle.copy(this, cursor, windowHash, windowCursor, myHash, myRemoved, pending, blobs, confirmed, myCursor, redo, windowRemoved, 0)
