package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// PlaybackToggleCoroutine turns this device's sync on or off (AppServices.player), runs a round and
// says so (data_sync_on/data_sync_off). The sync intro's "Turn on sync" (UpdateDialogAction 0) and the sync page's switch run it.
class PlaybackToggleCoroutine(
    private val enabled: Boolean,
    private val repo: AppServices,
    private val showMessage: (String) -> Unit,
    private val busyState: rt3,
    private val dialogState: rt3,
) {
    suspend fun run() {
        val player = repo.player
        if (enabled) {
            player.enable(true)
        } else {
            // Only disabling moves to the IO dispatcher; enabling runs on the caller's context.
            withContext(Dispatchers.IO) {
                player.disable()
            }
        }
        repo.sync()
        // Both flags clear only after sync returns; an exception leaves them set.
        busyState.value = false
        dialogState.value = false
        showMessage(Strings.get(if (enabled) 2131690031 else 2131690030))
    }
}

/** A round of this device's sync (SyncManager.sync) under the name the toggle calls. */
suspend fun AppServices.sync(): Set<String> = syncManager.sync()
