package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Room's observable query (FlowUtil.createFlow): runs [block] on a reader connection now and again
 * after every write to one of [tableNames], handing it the connection as a [Database].
 */
object FlowQueries {

    @JvmStatic
    fun createFlow(db: RoomDatabase, tableNames: Array<String>, block: (Any?) -> Any?): Flow<Any?> =
        createFlow(db, false, tableNames) { connection -> block(SQLiteConnectionAdapter.wrap(connection)) }
}
