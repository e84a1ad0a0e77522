/*
 * Builds one snapshot of the family state from several sources: the join flag, family metadata,
 * members and pending members from the database, the stored member uid, removal flags from prefs,
 * and the last recorded error. If any read throws, it returns the current familySync.state value
 * instead, with only the join flag and announcePending updated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FamilyStateLoader(
    private val familySync: FamilySync,
    private val announcePending: Boolean
) : suspend (CoroutineScope) -> FamilyStateResult {

    override suspend fun invoke(scope: CoroutineScope): FamilyStateResult {
        return runCatching {
            val joined = familySync.isJoined()
            // first() takes just the current emission of each observed flow, so the result is a
            // one-time snapshot that does not follow later changes.
            val family = familySync.database.familyDao().observeFamilyMeta().first()
            // The name comes from the database row, then the stored "familyName" entry, then an
            // empty string, so a missing family yields "" rather than null.
            val familyName = family?.familyName ?: familySync.familyStore.get("familyName") ?: ""
            val members = familySync.database.familyDao().observeMembers().first()
            val pending = familySync.database.familyDao().observePendingMembers().first()
            val memberUid = familySync.familyStore.get("memberUid")
            val prefs = familySync.prefs
            // If prefs hold no entries, removed defaults to false and removedFrom to "".
            val removed = prefs.getBoolean("removed", false)
            val removedFrom = prefs.getString("removedFrom", null) ?: ""
            val lastError = familySync.errorStore.read("lastError")
            FamilyStateResult(
                joined,
                familyName,
                members,
                pending,
                memberUid,
                removed,
                removedFrom,
                announcePending,
                lastError
            )
        }.getOrElse {
            // Keep the last known state, refreshing only the join flag and the pending flag
            familySync.state.value.copy(
                joined = familySync.isJoined(),
                announcePending = announcePending
            )
        }
    }
}
