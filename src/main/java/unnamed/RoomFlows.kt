package unnamed

import androidx.room.RoomDatabase

/** The observable query under the name some screens call it by; [FlowQueries] does the work. */
object RoomFlows {

    @JvmStatic
    fun createFlow(db: RoomDatabase, tableNames: Array<String>, block: (Any?) -> Any?): FlowAdapter =
        FlowAdapter.of(FlowQueries.createFlow(db, tableNames, block))
}
