/*
 * Builds a suspend task that applies incoming ops, then replays the affected records and retries
 * pending ones. It records each applied (entity, uid) for tables that have a mapping. It then
 * clears the dirty table, saves the clock, and returns the touched entity names plus, for personal
 * accounts, any reserved names among the ops.
 */
package unnamed

import ai.welneren.sync.Op

import kotlin.Pair

internal fun applyOpsTask(flushFirst: Boolean, source: SyncEngine, items: List<Op>, changedBy: String?) = suspend {
  if (flushFirst) source.flushDirty()
  val touched = LinkedHashSet<Pair<String, String>>()
  for (rec in items) {
    if (source.accountType == SyncScope.PERSONAL && changedBy != null) {
      val removed = source.getRemovedMarker(changedBy)
      // After removal only this device's own device record is still accepted.
      if (removed != null && rec.hlc > removed) {
        if (rec.entity != "devices") continue
        if (rec.uid != KeyDeriver.deriveUid("devices", changedBy)) continue
      }
    }
    // Every accepted op advances the clock, even when applyOp returns false.
    source.clock.receive(rec.hlc)
    if (source.store.applyOp(rec) && source.getTableFor(rec.entity) != null) {
      touched.add(rec.entity to rec.uid)
    }
  }
  for ((table, uid) in touched.sortedWith(ComparatorLambda(19))) {
    source.applyRecord(table, uid)
  }
  // Retries pending records while a pass still resolves some, at most three passes.
  for (attempt in 0 until 3) {
    val waiting = source.db().query("SELECT entity, uid FROM ${source.tables.tableName("pending")}").use { cursor ->
      buildList<Pair<String, String>> {
        while (cursor.moveToNext()) add(cursor.getString(0) to cursor.getString(1))
      }
    }
    if (waiting.isEmpty()) break
    var changed = false
    for ((table, uid) in waiting.sortedWith(ComparatorLambda(20))) {
      // Pending rows for tables with no mapping are dropped, not retried.
      if (source.getTableFor(table) == null) {
        source.removePending(table, uid)
        continue
      }
      val wasPending = source.isPending(table, uid)
      source.applyRecord(table, uid)
      if (wasPending && !source.isPending(table, uid)) changed = true
    }
    // A pass that resolves nothing would repeat the same result, so it stops.
    if (!changed) break
  }
  source.db().execSQL("DELETE FROM ${source.tables.tableName("dirty")}")
  source.saveHlc()
  val touchedEntities = HashSet<String>()
  for (pair in touched) touchedEntities.add(pair.first)
  val reserved = items
    .filter { source.accountType == SyncScope.PERSONAL && it.entity in SyncSchema.reservedNames }
    .map { it.entity }
  // Reserved names are added whether or not their ops were applied.
  touchedEntities + reserved
}
