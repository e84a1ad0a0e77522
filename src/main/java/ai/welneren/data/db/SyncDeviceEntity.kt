package ai.welneren.data.db

import kotlinx.serialization.Serializable

/**
 * A row of `sync_roster`: a device that syncs this account, keyed by its device id. A removed
 * device stays listed with who removed it and whether it is to wipe its data.
 */
@Serializable
data class SyncDeviceEntity(
    val device: String,
    val uid: String,
    val name: String,
    val model: String,
    val platform: String,
    val app: String,
    val pk: String,
    val addedAt: Long,
    val removed: Boolean,
    val wipe: Boolean,
    val removedBy: String,
)
