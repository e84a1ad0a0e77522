package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

/** Room's DAO-body runner under the name some features call it by; [RoomTransactions] does the work. */
object fy2 {

    @JvmStatic
    suspend fun M(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)

    /** The same with the caller's continuation first. */
    @JvmStatic
    fun M(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.perform(continuation, db, isReadOnly, inTransaction, block)
}
