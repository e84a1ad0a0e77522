/*
 * Runs one credential maintenance step chosen by kind; any kind other than 1 throws
 * IllegalStateException.
 */
package unnamed

import android.util.Log

/** Kind 1, the family key's owed rotation, run by a sync round (SyncManager.sync); kinds 0 and 2 are in CredentialMaintenanceTaskUnreached. */
class CredentialMaintenanceTask(
    private val kind: Byte,
    private val target: Any,
) {
    suspend fun run(): Any? {
        return when (kind.toInt()) {
            1 -> {
                val rekey = target as FamilyRekeyManager
                rekey.refresh()
                // A missing or non-numeric stored value parses to null, which skips rotation.
                val mode = rekey.prefs.getString("pendingRotateAt")?.toLongOrNull()
                // Rotation needs an identity and a stored time at or before clock.now(). For
                // example, a stored 1000 with now at 999 returns Unit without rotating.
                if (rekey.identity.current() == null || mode == null || mode > rekey.clock.now()) {
                    Unit
                } else {
                    // An ImageStateException is logged as a warning and the task still returns
                    // Unit, so the failure does not propagate.
                    try {
                        rekey.rotate(null)
                        Unit
                    } catch (e: ImageStateException) {
                        Log.w("HavenFamily", "auto rotate deferred", e)
                        Unit
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind of CredentialMaintenanceTask waits in CredentialMaintenanceTaskUnreached")
        }
    }
}
