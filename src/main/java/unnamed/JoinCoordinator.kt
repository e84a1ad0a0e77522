package unnamed

import ai.welneren.data.db.AppDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

/**
 * Holds what a join into a family circle writes before it is confirmed. reset() undoes it when the
 * circle rejects the join or the invitation expired: the family tables and the family's own values.
 */
class JoinCoordinator(
    private val database: AppDatabase,
    private val familyStore: FamilyStore,
    private val scope: CoroutineScope,
) {
    suspend fun reset() {
        database.withTransaction { database.familyDao().clearAll() }
        familyStore.clear()
    }
}
