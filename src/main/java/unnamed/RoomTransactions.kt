package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's DAO-body runner (DBUtil.performSuspending): runs [block] on a reader or writer connection,
 * in a transaction when asked, and hands it the connection as a [Database].
 */
object RoomTransactions {

    /** Closes the cursor, keeping the failure that ended its use (Kotlin's closeFinally). */
    @JvmStatic
    fun closeFinally(cursor: java.io.Closeable?, cause: Throwable?) = CleanupKt.closeFinally(cursor, cause)

    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        roomPerformSuspending(db, isReadOnly, inTransaction) { connection -> block(SQLiteConnectionAdapter.wrap(connection)) }
            // A Java body's "no value" (Unit2) is Unit to the Kotlin callers of a DAO's Unit functions, which resume with it.
            .let { if (it === Unit2.INSTANCE) Unit else it }

    /** The same for Java callers, which pass their continuation first. */
    @JvmStatic
    fun perform(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        (suspend { performSuspending(db, isReadOnly, inTransaction, block) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Runs write statements that take no values (tables' DELETEs) in one transaction. */
    @JvmStatic
    suspend fun execute(db: RoomDatabase, vararg statements: String) {
        roomPerformSuspending(db, false, true) { connection ->
            statements.forEach { sql -> connection.prepare(sql).use { it.step() } }
        }
    }
}
