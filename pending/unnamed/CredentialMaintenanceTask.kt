package unnamed

import android.util.Log

class CredentialMaintenanceTask(
    private val kind: Byte,
    private val target: Any,
) {
    suspend fun run(): Any? {
        // Kind selects how target is cast. A mismatched target throws ClassCastException.
        return when (kind.toInt()) {
            0 -> {
                val cur = (target as AppServices).providerStore
                cur.getCurrentProvider() ?: cur.findDefaultProvider()
            }
            1 -> {
                val rekey = target as FamilyRekeyManager
                rekey.refresh()
                val mode = rekey.prefs.getString("pendingRotateAt")?.toLongOrNull()
                // Rotates only when an identity exists and the pending time parses and is not in
                // the future.
                if (rekey.identity.current() == null || mode == null || mode > rekey.clock.now()) {
                    Unit
                } else {
                    try {
                        rekey.rotate(null)
                        Unit
                    } catch (e: ImageStateException) {
                        Log.w("HavenFamily", "auto rotate deferred", e)
                        Unit
                    }
                }
            }
            else -> {
                val vm = target as SelectionViewModel
                vm.refresh()
                vm.currentSelection()?.let { (name, schedule) ->
                    vm.reminder?.scheduleAt(name, schedule.time)
                }
                // Set even when there is no current selection.
                vm.completed = true
                Unit
            }
        }
    }
}
