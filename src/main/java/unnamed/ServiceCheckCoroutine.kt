/*
 * Runs one of several sync actions chosen by the mode byte. Mode 0 returns true when no key is
 * stored, and otherwise whether SyncStartupCoroutine returns true within 15 seconds, with a null
 * result counting as false. Mode 2 connects, and every other mode reconnects.
 */
package unnamed

class ServiceCheckCoroutine(
    val service: SyncManager,
    completion: Any?,
    val mode: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val key = service.loadKey()
                if (key == null) return true
                return Timeouts.runOrNull(15000L, SyncStartupCoroutine(service, null, 0)) == true
            }
            1 -> {
                SyncManager.reconnect(service)
                return Unit
            }
            2 -> {
                service.connect(false)
                return Unit
            }
            else -> {
                SyncManager.reconnect(service)
                return Unit
            }
        }
    }
}
