package unnamed

import androidx.room.withTransaction

/** FamilySync's names for the sync engine and its hybrid clock. */
typealias SyncRepository = SyncEngine
typealias NodeId = HybridClock

/** Local edits not yet turned into ops. */
fun SyncEngine.hasPending(): Boolean = hasDirty()

fun SyncEngine.count(table: String): Int = countRows(table)

/** The engine's status values (last sync, last error) live in its meta table. */
fun SyncEngine.getStatus(key: String): String? = getMeta(key)

/** getStatus under the name the family state's loader reads the last error by (FamilySync.errorStore). */
fun SyncEngine.read(key: String): String? = getStatus(key)

fun SyncEngine.setStatus(key: String, value: String?) = setMeta(key, value)

/** Empties the engine's bookkeeping (ClearDataAction) in one transaction. */
suspend fun SyncEngine.clear() {
    database.withTransaction { ClearDataAction(this, false, null, 0).invoke(null) }
}

/** SyncEngine's sync as a suspending call (the family leave's): the local edits turned into outbox ops; how many were queued. */
suspend fun SyncEngine.sync(): Int = database.withTransaction { flushDirty() }

/** The outbox's queued ops in order, each with its seq (readOutbox, [mask] as it takes it). */
@Suppress("UNCHECKED_CAST")
fun SyncEngine.queuedOps(mask: Int): List<Pair<Long, ai.welneren.sync.Op>> = SyncEngine.readOutbox(this, mask) as List<Pair<Long, ai.welneren.sync.Op>>

/** The family code's pull: the relay's unseen batches applied, each batch's ops shown to [onOps]; returns the entities changed. */
suspend fun SyncEngine3.pull(keys: CircleKeys, applyTrusted: Boolean, applyTofu: Boolean, onOps: (List<ai.welneren.sync.Op>) -> Unit): Set<String> =
    pullItems(keys, applyTrusted, applyTofu) { ops -> onOps(ops); ops }

suspend fun SyncEngine3.fetch(keys: CircleKeys, applyTrusted: Boolean, applyTofu: Boolean, onOps: (List<ai.welneren.sync.Op>) -> Unit): Set<String> =
    pull(keys, applyTrusted, applyTofu, onOps)

/** Downloads the attachments the pulled records name and this device lacks. */
suspend fun SyncEngine3.downloadMissing(keys: CircleKeys) = writeBlobs(keys)

/** The re-key's names for the engine. */
fun SyncEngine.checkpoint() {
    flushDirty()
}

/** A blob kept at [path] goes out to the current circle. */
fun SyncEngine.setBlobPath(hash: String, path: String) = addBlobOut(hash, path)

/** The blobs still to download. */
@Suppress("UNCHECKED_CAST")
fun SyncEngine.blobHashes(): List<String> = listBlobHashes() as List<String>

fun SyncEngine.nextHlc(): String = clock.next()

fun SyncEngine.writableDb(): TableBridge = db()

/** Starts over in another circle: its batches are unseen, nothing is due from it yet, and this device announces itself there again. */
fun SyncEngine.prepareNewCircle() {
    for (table in listOf("seen", "blob_in", "devices", "device_info")) db().execSQL("DELETE FROM " + tables.table(table))
    for (key in listOf("cursor", "announcedAt", "announcedInfo")) setMeta(key, null)
}

/** As prepareNewCircle; with [full], every stored record (stamped now; a deleted one with its deletion's stamp) and deletion goes out again, for a circle that starts empty. */
fun SyncEngine.resetSync(full: Boolean) {
    prepareNewCircle()
    if (!full) return
    val records = db().query("SELECT DISTINCT entity, uid FROM " + tables.table("field")).use { c ->
        buildList { while (c.moveToNext()) add(c.getString(0) to c.getString(1)) }
    }
    for ((entity, uid) in records) {
        val fields = store.collectFields(entity, uid) ?: continue
        enqueueOp(ai.welneren.sync.Op(IdGenerator.newId(), entity, uid, store.store.getStoredHlc(entity, uid) ?: clock.next(), deviceId,
            kotlinx.serialization.json.JsonObject(fields)))
    }
    db().query("SELECT entity, uid, hlc FROM " + tables.table("tomb")).use { c ->
        while (c.moveToNext()) enqueueOp(ai.welneren.sync.Op(IdGenerator.newId(), c.getString(0), c.getString(1), c.getString(2), deviceId, null, 32))
    }
}

/** With [full], every blob this device keeps goes out to the current circle again. */
fun SyncEngine.resetBlobSync(full: Boolean) {
    if (!full) return
    for (file in syncDir.listFiles().orEmpty()) {
        blobPattern.regex.find(file.name)?.let { addBlobOut(it.groupValues[1], file.absolutePath) }
    }
}
