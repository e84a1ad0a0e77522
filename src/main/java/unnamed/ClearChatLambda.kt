/*
 * Clears data tied to `entityId` by running a fixed series of DAO tasks through `fy2.M`, either on
 * the plan database or on the asset database. The `target` must match `variant`, or the cast
 * throws ClassCastException.
 */
package unnamed

class ClearChatLambda(
    val variant: Byte,
    val entityId: Long,
    val target: Any,
) {
    // Variant 0: target is an AssetRelationRepository, otherwise a PlanRepository.
    suspend fun invoke(): Unit {
        // Task codes run in a fixed order: 20 then 21 for plans; 6, 5, then 3 for assets.
        if (variant.toInt() != 0) {
            val firstDb = (target as PlanRepository).database.planDao().db
            fy2.M(firstDb, false, true, DatabaseAction(20, entityId))
            val secondDb = (target as PlanRepository).database.planDao().db
            fy2.M(secondDb, false, true, DatabaseAction(21, entityId))
        } else {
            val firstDb = (target as AssetRelationRepository).database.assetDao().db
            fy2.M(firstDb, false, true, DaoTask(6, entityId))
            val secondDb = (target as AssetRelationRepository).database.assetDao().db
            fy2.M(secondDb, false, true, DaoTask(5, entityId))
            val thirdDb = (target as AssetRelationRepository).database.assetDao().db
            fy2.M(thirdDb, false, true, DaoTask(3, entityId))
        }
    }
}
