package unnamed

import ai.welneren.data.db.SyncDeviceEntity

/** The sync roster's DAO: the devices this phone syncs with. */
@Suppress("UNCHECKED_CAST")
class SyncDeviceDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = DatabaseEntityInserter(29.toByte())

    suspend fun insert(device: SyncDeviceEntity) {
        RoomTransactions.performSuspending(db, false, true, SwitchLambda(this, device, 24.toByte()))
    }

    /** The roster, the device added first at the head. */
    suspend fun loadSyncDevices(): List<SyncDeviceEntity> =
        RoomTransactions.performSuspending(db, true, false, TaggedFunction(24.toByte())) as List<SyncDeviceEntity>
}
