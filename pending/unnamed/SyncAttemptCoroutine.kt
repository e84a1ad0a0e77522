/*
 * Runs one sync step for a member and then acts on the resulting status. syncMember runs under the
 * owner's mutex inside a database transaction. Any user id and member uid it reports are written
 * to the family store only after the lock is released.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class SyncAttemptCoroutine(private val ownerId: Long, private val owner: FamilySync) {
    suspend operator fun invoke(scope: CoroutineScope): SyncStatus? {
        var result: FamilySyncState = owner.familyStore;
        var credentials: Pair<String, String>? = null;
        // credentials is set only through syncMember's callback, inside the lock and transaction.
        var status: SyncStatus? = owner.mutex.withLock {
            var database: AppDatabase = owner.database;
            database.withTransaction {
                owner.syncMember(ownerId) { credentials = it }
            }
        };

        var linked = credentials;
        // Null credentials mean syncMember did not report any, and the store is left unchanged.
        if (linked != null) {
            var userIdRaw = linked.first;
            var memberUidRaw = linked.second;
            result.setUserId(userIdRaw);
            result.putString("memberUid",
                    memberUidRaw);
        }
        // JOINED merges before refreshing; a null status or any other value does nothing.
        when (status) {
            SyncStatus.JOINED -> {
                owner.attemptMerge();
                owner.refresh();
            }
            SyncStatus.REJECTED, SyncStatus.EXPIRED -> {
                try {
                    owner.joinCoordinator.reset();
                } catch (e: Throwable) {
                    // A failed reset does not change the reported status.
                }
            }
            else -> {

            }
        }
        return status;
    }
}
