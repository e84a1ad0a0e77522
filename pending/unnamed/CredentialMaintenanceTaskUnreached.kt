package unnamed

/** Kinds 0 and 2 of CredentialMaintenanceTask (kind 1, the family key's rotation, is in the build): nothing in the project creates them; they wait here until their creators exist. */
class CredentialMaintenanceTaskUnreached(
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
