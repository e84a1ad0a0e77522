/*
 * Runs one of two suspendable jobs chosen by kind: kinds 0 and 1 hand a connection or a
 * transaction to a callback, and kind 2 tears down circle membership while holding the family's
 * mutex. The first constructor leaves family unset and the second leaves database and block unset.
 * Each instance can therefore only take the branch that matches how it was built.
 */
package unnamed

class LeaveCircleJob private constructor(private val kind: Byte) {
    private var inTransaction = false
    private var readOnly = false
    private var markPendingWipe = false
    private lateinit var database: Database
    private lateinit var block: Callback
    private lateinit var family: FamilySync

    constructor(
        inTransaction: Boolean,
        readOnly: Boolean,
        database: Database,
        block: Callback,
        kind: Byte
    ) : this(kind) {
        this.inTransaction = inTransaction
        this.readOnly = readOnly
        this.database = database
        this.block = block
    }

    constructor(family: FamilySync, markPendingWipe: Boolean) : this(2) {
        this.family = family
        this.markPendingWipe = markPendingWipe
    }

    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0, 1 -> {
                // The receiver must be a TransactionConnection. When no transaction is wanted it
                // must also be a RawConnectionHolder, and the callback gets the raw connection
                // with no tracker sync or refresh.
                val connection = receiver as TransactionConnection
                if (!inTransaction) {
                    return block.invoke((connection as RawConnectionHolder).rawConnection())
                }
                // Read-only work runs in a deferred transaction and skips the tracker sync and refresh.
                var type = TransactionType.IMMEDIATE
                if (readOnly) {
                    type = TransactionType.DEFERRED
                }
                if (!readOnly) {
                    // Sync runs only when no transaction is open yet, checked before this one
                    // starts, so a nested write doesn't repeat it.
                    if (!connection.inTransaction()) {
                        database.tracker().sync()
                    }
                }
                // The callback receives the transaction object, not the connection, and its result
                // is returned unchanged on both paths below.
                val result = connection.withTransaction(type) { transaction -> block.invoke(transaction) }
                if (readOnly) {
                    return result
                }
                // This check runs after the transaction has closed, so a nested call still sees
                // the outer transaction open and leaves the refresh to it.
                if (!connection.inTransaction()) {
                    database.tracker().refresh()
                }
                return result
            }
            else -> {
                val family = family
                val lock = family.mutex
                lock.lock()
                try {
                    // The circle id is read before the prefs are cleared below. A live leave
                    // request wins; otherwise the stored leftCircle counts only while a
                    // pendingLeave marker exists; with neither, it is null and no wipe is
                    // recorded.
                    val nq = family.leaveRequest()
                    val prefs = family.prefs
                    val leftCircle =
                        if (nq != null) nq.circleId
                        else if (prefs.getString("pendingLeave", null) != null)
                            prefs.getString("leftCircle", null)
                        else
                            null
                    // The family key, circle sync, local store and key monitor are cleared in this
                    // order while the mutex is held.
                    family.storeFamilyKey(null)
                    family.circleSync.leaveCircle()
                    val familyStore = family.familyStore
                    val prefs2 = family.prefs
                    familyStore.clear()
                    family.keyMonitor.release()
                    prefs2
                        .edit()
                        .remove("pendingLeave")
                        .remove("leftCircle")
                        .remove("removed")
                        .remove("removedFrom")
                        .apply()
                    // Remember the circle so the wipe can be finished later.
                    if (markPendingWipe && leftCircle != null) {
                        // This edit is applied after the removal above, so the two keys it writes
                        // are the ones left. A null leftCircle skips it even when a wipe was asked
                        // for.
                        prefs2
                            .edit()
                            .putString("pendingLeave", "wipe")
                            .putString("leftCircle", leftCircle)
                            .apply()
                    }
                } catch (throwable: Throwable) {
                    // The mutex is released before rethrowing, so a failed teardown doesn't keep
                    // it held, and completeLeave is not reached.
                    lock.unlock(null)
                    throw throwable
                }
                lock.unlock(null)
                // completeLeave runs only after the whole teardown succeeded and after the mutex
                // is released, so it runs without the lock.
                family.completeLeave()
                return Unit
            }
        }
    }
}
