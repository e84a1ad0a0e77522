/*
 * Rotates a sync circle's key and follows rotations made by other devices, keeping an OldCircle
 * record for each circle left behind. A rotation seals a fresh key for each member device and
 * stores the rekey op as a pending batch on the old record. It then switches the account and
 * uploads the batch under the old key. Among incoming rekey ops the lowest hlc wins, and its
 * target becomes the record's windowCursor, so records chain toward the current circle. When the
 * winner is sealed for this device, the account moves over and the new circle is pulled, recursing
 * through rekeyCore up to a bounded attempt.
 */
package unnamed

import ai.welneren.sync.Batch
import ai.welneren.sync.DeviceInfo
import ai.welneren.sync.OldCircle
import ai.welneren.sync.Op
import android.util.Log
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RekeyManager(
    val store: SyncEngine3,
    val circleStore: OldCircleStore,
    val currentAccount: () -> CircleKeys?,
    val accountSync: (CircleKeys) -> Unit,
    val randomBytes: () -> ByteArray,
    val clock: () -> Long,
    val rekeyContext: String,
    val rekeyOps: RekeyOps,
) {
    val localDb: SyncEngine = store.store

    /**
     * Recovers old circles' blobs. A hash counts as present when its file exists locally, or when
     * the relay returns it under that circle's key and writeBlob reports true. Present hashes get
     * their path recorded and leave the list, and the rest stay for a later call. Any exception
     * counts as missing.
     */
    fun pruneMissingBlobs() {
        for (c in circleStore.loadCircles()) {
            if (c.blobs.isEmpty()) continue
            val kept = mutableListOf<String>()
            for (h in c.blobs) {
                val ok = runCatching {
                    val k = c.decodeKey()
                    if (localDb.fileForHash(h).exists()) true
                    else store.relay.getBlob(k, h)?.let {
                        store.writeBlob(k, h, it)
                    } == true
                }.getOrDefault(false)
                if (ok) localDb.setBlobPath(h, localDb.fileForHash(h).absolutePath) else kept.add(h)
            }
            if (kept.size != c.blobs.size) {
                circleStore.replaceCircle(c.copy(blobs = kept))
            }
        }
    }

    suspend fun maybeRekey() {
        currentAccount()?.let { rekeyCore(it, hidden = true) }
    }

    suspend fun prepareAndRekey(keys: CircleKeys): Set<String> {
        localDb.checkpoint()
        store.announceDevice(keys)
        return rekeyCore(keys, hidden = true)
    }

    // Picks the rekey op with the lowest hlc and records it on the old circle. When this
    // device is sealed into the new circle, it switches over to that circle.
    suspend fun applyRekeyOps(keys: CircleKeys, ops: List<Op>, attempt: Int) {
        val circleId = keys.id
        val cc = circleStore.findCircle(circleId)
        // Ops lacking newCircle or sealed, or holding them in the wrong shape, are dropped by
        // runCatching. An empty removed string becomes null, matching what runRotation writes for
        // no removal. With no valid op the method returns.
        val winner = ops.asSequence()
            .filter { it.type == "rekey" && it.deleted != true && it.payload != null }
            .mapNotNull { op -> runCatching {
                val p = op.payload!!
                RekeyRequest(
                    op.hlc,
                    p["newCircle"]!!.jsonPrimitive.content,
                    p["sealed"]!!.jsonObject.mapValues { it.value.jsonPrimitive.content },
                    p["removed"]?.let { it.jsonPrimitive.contentOrNull?.takeIf { v -> v.isNotEmpty() } })
            }.getOrNull() }
            .minByOrNull { it.hlc } ?: return

        val (newCur, fromCur) = winner.hlc to winner.newCircle
        // an earlier or equal winner is already recorded
        if (cc?.windowHash != null && cc.windowHash <= newCur) return
        val current = currentAccount() ?: return
        val curNow = current.id
        val tracked = cc
            ?: OldCircle(clock(), CryptoUtils.fingerprint(keys.key), if (circleId == curNow) localDb.getMeta("cursor") else null)
        // record this as the currently best op
        circleStore.replaceCircle(tracked.copy(
            windowHash = winner.hlc, windowCursor = winner.newCircle, windowRemoved = winner.removed))

        rekeyOps.onRekeySeen()

        // follow only when this circle, or the circle it last moved to, is the current one
        if (fromCur == curNow || curNow != circleId && curNow != cc?.windowCursor) return
        // A winner without a sealed entry for this device leaves it outside the new circle; only
        // onExcluded is called.
        val fld = winner.sealed[localDb.deviceId] ?: run { rekeyOps.onExcluded(winner); return }
        val opened = try {
            CircleKeys(Crypto.decryptField(CryptoUtils.decryptField(fld), randomBytes(), CryptoUtils.decodeKey(fromCur), rekeyContext))
        } catch (e: Throwable) { Log.w("WelnerenRekey", "cannot open rekey for this device"); return }
        // The opened key must carry the new circle's id. attempt bounds recursion:
        // ingestBlobHashes pulls the new circle with attempt + 1, and that pull can reach this
        // method again, so a chain started at 0 stops once attempt is 5.
        if (opened.id != fromCur || attempt > 4) return
        // a removal of ours that lost against this winner has to be redone later
        val retract: String? = cc?.takeIf { (it.myHash != newCur) && it.myRemoved != winner.removed }?.myRemoved
        if (retract != null) circleStore.findCircle(circleId)?.let { circleStore.replaceCircle(it.copy(myRemoved = null, redo = retract)) }
        rekeyOps.onRekeyAccepted()
        ingestBlobHashes(opened, attempt)
        // The removal is redone now only if the old circle's chain reaches the current circle;
        // otherwise the marker waits for removeStaleCircles.
        if (retract == null || !isInCircleChain(circleId)) return
        releaseCircle(circleId)
    }

    /**
     * True when a rotation we started into this circle lost: a record whose myCursor is this id
     * has a recorded winner pointing elsewhere.
     */
    fun isSuperseded(keys: CircleKeys): Boolean {
        val c = keys.id
        return circleStore.loadCircles().any { it.myCursor == c && it.windowCursor != null && it.windowCursor != c }
    }

    /**
     * Each batch is uploaded with the key of the old circle it belongs to and cleared only after
     * the upload returns. If one throws, it and later records keep their batch for the next call.
     */
    fun uploadPendingBatches() {
        val pending = circleStore.loadCircles().filter { it.pending != null }
        if (pending.isEmpty()) return
        val current = currentAccount() ?: return
        store.announceDevice(current)
        for (circle in pending) {
            val key = circle.decodeKey()
            val batch = json.decodeFromString(Batch.serializer(), circle.pending!!)
            store.uploadBatch(key, batch)
            circleStore.replaceCircle(circle.copy(pending = null))
        }
    }

    /**
     * Follows windowCursor links toward the current id, stopping after 16 hops so a cycle cannot
     * loop forever. Example: A records B, B records C, and C is current. The first hop yields B
     * and the second yields C, so the result is true.
     */
    fun isInCircleChain(targetCursor: String): Boolean {
        val curNow = currentAccount()?.id ?: return false
        var c: String? = circleStore.findCircle(targetCursor)?.windowCursor
        repeat(16) {
            val next = c ?: return false
            if (next == curNow) return true
            c = circleStore.findCircle(next)?.windowCursor
        }
        return false
    }

    /**
     * Collects every op the pull delivers and applies the rekey ops among them only after the pull
     * finished.
     */
    suspend fun rekeyCore(keys: CircleKeys, hidden: Boolean, attempt: Int = 0, full: Boolean = false): Set<String> {
        val collected = ArrayList<Op>()
        val progress = rekeyOps.beginPull()
        val received = store.pull(keys, hidden, full) { ops: List<Op> ->
            collected.addAll(ops)
            progress.onOps(ops)
        }
        progress.finish()
        // Read before applying, since applyRekeyOps can switch the account; report gets the id the
        // pull ran under.
        val currentId = currentAccount()?.id
        if (collected.isNotEmpty()) applyRekeyOps(keys, collected, attempt)
        progress.report(currentId)
        return received
    }

    /**
     * Fetches ops after each record's stored cursor, saves the new cursor, applies the ops and
     * rereads the record. A failure is logged and the next circle is tried. The loop stops when no
     * account is set.
     */
    suspend fun recheckOldCircles() {
        for (circle in circleStore.loadCircles()) {
            currentAccount() ?: break
            runCatching { RekeyRequest.executeOnce(store.relay, circle.decodeKey(), circle.cursor) }
                .onSuccess { (ops, newCursor) ->
                    var cc = circleStore.findCircle(circle.decodeKey().id)
                    if (cc != null) circleStore.replaceCircle(cc.copy(cursor = newCursor))
                    if (ops.isNotEmpty()) applyRekeyOps(circle.decodeKey(), ops, 0)
                    cc = circleStore.findCircle(circle.decodeKey().id) ?: return@onSuccess
                    val mh = cc.myHash
                    // confirm once our own rekey op is seen and is the winning one
                    if (!cc.confirmed && mh != null && cc.pending == null && ops.any { it.hlc == mh } && cc.windowHash == mh)
                        circleStore.replaceCircle(cc.copy(confirmed = true))
                }
                .onFailure { Log.w("WelnerenRekey", "recheck old circle", it) }
        }
    }

    /**
     * Handles redo markers left by lost removals; markers naming a device in survivors are left
     * alone by the first pass.
     */
    suspend fun removeStaleCircles(survivors: Set<String>) {
        val current = currentAccount() ?: return
        val curNow = current.id
        // drop the redo marker when a rekey into the current circle already removed that device
        val allOldCircles = circleStore.loadCircles()
        for (circle in allOldCircles) {
            val reason = circle.redo ?: continue
            if (reason in survivors) continue
            if (allOldCircles.isEmpty()) continue
            for (other in allOldCircles)
                // A match means a winning rekey into the current circle already removed that same
                // device, so no redo is needed.
                if (other.windowCursor == curNow && other.windowRemoved == reason) {
                    circleStore.replaceCircle(circle.copy(redo = null))
                    break
                }
        }

        // redo the removal for circles that still lead to the current one
        for (circle in circleStore.loadCircles()) {
            currentAccount() ?: break
            // Records are reloaded because the first pass may have cleared markers.
            if (circle.redo != null && isInCircleChain(circle.decodeKey().id)) {
                releaseCircle(circle.decodeKey().id)
            }
        }
    }

    /**
     * Resolves a pending or lost rotation first by rechecking old circles and pulling. If the
     * account changed or the rotation is still unresolved, supersededError is thrown rather than
     * starting a competing rotation.
     */
    suspend fun runRotation(removed: String?) {
        val previous = currentAccount() ?: return
        if (isRotationPending(previous) || isSuperseded(previous)) {
            recheckOldCircles()
            currentAccount()?.let { rekeyCore(it, hidden = true) }
        }
        val keys = currentAccount() ?: return
        if (keys.id != previous.id || isRotationPending(keys) || isSuperseded(keys)) throw rekeyOps.supersededError()
        runCatching { store.flushOutbox(keys) }
            .onFailure { Log.w("WelnerenRekey", "download blobs before rotation", it) }

        val hashes = localDb.blobHashes()
        val newCircle = CircleKeys.generate()
        val members = rekeyOps.collectMembers(removed)
        val myHash = localDb.nextHlc()
        val deviceId = localDb.deviceId
        val newId = newCircle.id

        // seal the new circle key for every member device
        val sealed = LinkedHashMap<String, JsonElement>()
        // A member whose public key cannot be decoded or sealed to is logged and left out of
        // sealed, so applying the op on that device ends in onExcluded.
        for ((device, publicKey) in members) {
            runCatching {
                val circleKey = newCircle.key
                val recipientKey = CryptoUtils.decryptField(publicKey)
                val ephemeral = Crypto.generateKeyPair().first
                val nonce = ByteArray(12)
                RekeyRandom.secureRandom.nextBytes(nonce)
                val box = CryptoUtils.fingerprint(
                    Crypto.seal(circleKey, SealParams(CryptoUtils.decodeKey(newCircle.id), recipientKey), ephemeral, nonce, rekeyContext))
                sealed.put(device, JsonPrimitive(box))
            }.onFailure { Log.w("WelnerenRekey", "skip device $device: bad public key") }
        }
        val sealedObject = JsonObject(sealed)
        val opId = OpIds.newId()
        val entity = OpIds.entityKey("rekey", newId)
        val payload = buildJsonObject {
            put("newCircle", newId)
            put("sealed", sealedObject)
            // No removal is written as an empty string, read back as null by applyRekeyOps.
            put("removed", removed ?: "")
        }
        val op = Op(opId, "rekey", entity, myHash, deviceId, payload)
        val info: DeviceInfo = store.deviceInfo()
        val batch = Batch(localDb.deviceId, info, listOf(op))

        val circle = circleStore.findCircle(keys.id)
        // our op wins unless an earlier or equal one is already recorded
        val ownWins = circle?.windowHash.let { it == null || myHash < it }
        val base = circle ?: OldCircle(clock(), CryptoUtils.fingerprint(keys.key), localDb.getMeta("cursor"))
        val windowHash = if (ownWins) myHash else circle!!.windowHash
        val windowCursor = if (ownWins) newCircle.id else circle!!.windowCursor
        val windowRemoved = if (ownWins) removed else circle!!.windowRemoved
        val pending = json.encodeToString(Batch.serializer(), batch)
        val blobs = circle?.blobs ?: emptyList()
        // The old blob list is merged with the current hashes, without duplicates, so
        // pruneMissingBlobs can recover them after the switch.
        circleStore.replaceCircle(base.copy(
            windowHash = windowHash, windowCursor = windowCursor, myHash = myHash, myRemoved = removed,
            pending = pending, blobs = (blobs + hashes).toSet().toList(), confirmed = false,
            myCursor = newCircle.id, windowRemoved = windowRemoved))
        // The pending batch is saved before accountSync switches keys; uploadPendingBatches then
        // sends it under the old circle's key.
        rekeyOps.onRotated()
        accountSync(newCircle)
        localDb.resetSync(true)
        localDb.resetBlobSync(true)
        pruneMissingBlobs()
        uploadPendingBatches()
    }

    /**
     * Acts only on a record with a redo marker. The marker is cleared after rekeyOps.release
     * returns, rereading the record, so an exception keeps it for a later removeStaleCircles call.
     */
    suspend fun releaseCircle(oldCursor: String) {
        val saved = circleStore.findCircle(oldCursor) ?: return
        val reason = saved.redo ?: return
        rekeyOps.release(reason)
        circleStore.findCircle(oldCursor)?.let { circleStore.replaceCircle(it.copy(redo = null)) }
    }

    fun isRotationPending(keys: CircleKeys): Boolean {
        val curNow = keys.id
        val latest = circleStore.findCircle(curNow)?.windowCursor
        return latest != null && latest != curNow
    }

    suspend fun ingestBlobHashes(keys: CircleKeys, attempt: Int) {
        val current = currentAccount() ?: return
        val curId = current.id
        // The circle being left gets a record first, so later rekey ops and blob recovery can find
        // it.
        if (circleStore.findCircle(curId) == null) {
            circleStore.replaceCircle(OldCircle(clock(), CryptoUtils.fingerprint(current.key), localDb.getMeta("cursor")))
        }
        // Hashes are read before accountSync and prepareNewCircle, then written into blob_in;
        // INSERT OR IGNORE skips ones already there.
        val hashes = localDb.blobHashes()
        accountSync(keys)
        localDb.prepareNewCircle()
        // record the blob hashes in blob_in
        for (hash in hashes) {
            localDb.writableDb().execSQL("INSERT OR IGNORE INTO " + localDb.tables.name("blob_in") + " (hash) VALUES (?)", arrayOf<Any?>(hash))
        }
        rekeyCore(keys, hidden = false, attempt = attempt + 1)
        // If the nested pull moved the account on again, the outbox flush and onAdopted are
        // skipped here.
        if (currentAccount()?.id != keys.id) return
        store.flushOutbox(keys)
        rekeyOps.onAdopted()
    }

    /**
     * One round in order: pending uploads, blob recovery, a pull of the current circle, old-circle
     * rechecks, redo of lost removals with no survivors, the caller's sp, and a flush under
     * whichever account is current at the end. Returns an empty set when there is no account.
     */
    suspend fun syncAll(sp: SyncOwner): Set<String> {
        uploadPendingBatches()
        pruneMissingBlobs()
        val keys = currentAccount() ?: return emptySet()
        val received = prepareAndRekey(keys)
        recheckOldCircles()
        removeStaleCircles(emptySet())
        sp()
        currentAccount()?.let { store.flushOutbox(it) }
        return received
    }

    companion object
}
