package unnamed

/** The DAO's database calls under the name PlanSettleJob uses: Room's performSuspending (RoomTransactions). */
object DbCalls {
    suspend fun runSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        RoomTransactions.performSuspending(db, isReadOnly, inTransaction, block)
}

/**
 * A DAO's statement block under the name its frames give it: kind 18 the plan entry's insert, as PlanDao.insertEntry runs it
 * (PlanSettleJob); kind 7 the family's row, as FamilyRepository.upsertMeta saves it (FamilyMemberCreator).
 */
fun DaoCall(dao: Any, entity: Any, kind: Byte): (Any?) -> Any? = if (kind.toInt() != 7) SwitchLambda(dao, entity, kind) else { connection ->
    (dao as FamilyRepository).metaDoc.Z(connection as androidx.sqlite.SQLiteConnection, entity as ai.welneren.data.db.FamilyMetaEntity) }
