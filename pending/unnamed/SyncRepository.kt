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

fun SyncEngine.setStatus(key: String, value: String?) = setMeta(key, value)

/** Empties the engine's bookkeeping (ClearDataAction) in one transaction. */
suspend fun SyncEngine.clear() {
    database.withTransaction { ClearDataAction(this, false, null, 0).invoke(null) }
}

/** The family code's pull: the relay's unseen batches applied, each batch's ops shown to [onOps]; returns the entities changed. */
suspend fun SyncEngine3.pull(keys: CircleKeys, applyTrusted: Boolean, applyTofu: Boolean, onOps: (List<ai.welneren.sync.Op>) -> Unit): Set<String> =
    pullItems(keys, applyTrusted, applyTofu) { ops -> onOps(ops); ops }

suspend fun SyncEngine3.fetch(keys: CircleKeys, applyTrusted: Boolean, applyTofu: Boolean, onOps: (List<ai.welneren.sync.Op>) -> Unit): Set<String> =
    pull(keys, applyTrusted, applyTofu, onOps)

/** Downloads the attachments the pulled records name and this device lacks. */
suspend fun SyncEngine3.downloadMissing(keys: CircleKeys) = writeBlobs(keys)
