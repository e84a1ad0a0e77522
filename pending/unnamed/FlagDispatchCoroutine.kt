/*
 * Applies the enabled flag in the way picked by variant. Variant 0 sets it on the finance service
 * and returns the result wrapped in ResultUtil. Variants 1, 2 and 3 dispatch a BriefingCompanion
 * with codes 10, 9 and 11 to the network monitor, then return Unit.
 */
package unnamed

class FlagDispatchCoroutine(
    private val store: AppServices,
    private val enabled: Boolean,
    private val variant: Byte
) {

    suspend fun run(): Any {
        when (variant.toInt()) {
            0 -> {
                val result = store.financeService.setEnabled(enabled)
                return ResultUtil(result)
            }
            1 -> {
                val networkMonitor = store.networkMonitor
                val event = BriefingCompanion(10, enabled)
                networkMonitor.dispatch(event)
            }
            2 -> {
                val networkMonitor = store.networkMonitor
                val event = BriefingCompanion(9, enabled)
                networkMonitor.dispatch(event)
            }
            3 -> {
                val networkMonitor = store.networkMonitor
                val event = BriefingCompanion(11, enabled)
                networkMonitor.dispatch(event)
            }
            else -> {
                // Any variant other than 0 to 3, negative bytes included, lands here and sends
                // code 12.
                val networkMonitor = store.networkMonitor
                val event = BriefingCompanion(12, enabled)
                networkMonitor.dispatch(event)
            }
        }
        return Unit
    }
}
