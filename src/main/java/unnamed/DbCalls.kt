package unnamed

/** The DAO's database calls under the name PlanSettleJob uses: Room's performSuspending (RoomTransactions). */
object DbCalls {
    suspend fun runSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)
}

/** A DAO's statement block under the name PlanSettleJob gives it (kind 18: the plan entry's insert, as PlanDao.insertEntry runs it). */
typealias DaoCall = SwitchLambda
