package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

/** The DAO-body runner under the name some DAOs call it by; [RoomTransactions] does the work. */
object DatabaseCalls {

    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun perform(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.perform(continuation, db, isReadOnly, inTransaction, block)
}
