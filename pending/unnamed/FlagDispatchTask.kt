/*
 * Maps variant to a sync call: 0 and any unknown value call sync(false), 1 calls sync(true), and 2
 * calls syncAll().
 */
package unnamed

class FlagDispatchTask(
    private val service: SyncService,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> service.sync(false)
            1 -> service.sync(true)
            2 -> service.syncAll()
            else -> service.sync(false)
        }
    }
}
