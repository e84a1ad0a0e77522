package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// PlaybackToggleCoroutine (from NoteSaveCoroutine.kt; it turns data sync on or off, messages data_sync_on/data_sync_off): nothing in the
// project creates it; it waits here until its creators exist.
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
