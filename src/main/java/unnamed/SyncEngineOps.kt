package unnamed

import ai.welneren.sync.Op

/**
 * Merges a batch's ops into the sync store and applies the records they changed (the body is
 * applyOpsTask); the caller runs it in a database transaction. Returns the entities touched; when
 * there are any, the engine's onChange hears of it.
 */
suspend fun SyncEngine.applyOps(flushFirst: Boolean, ops: List<Op>, changedBy: String?): Set<String> =
    applyOpsTask(flushFirst, this, ops, changedBy)().also { if (it.isNotEmpty()) onChange?.invoke() }
