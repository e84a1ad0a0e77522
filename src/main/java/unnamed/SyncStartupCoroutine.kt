package unnamed

/**
 * The start's sync round of a device that holds its circle key (ServiceCheckCoroutine's mode 0, which writes it
 * AppStartupCoroutine(service, null, 0), a name AppStartupCoroutine.kt gives another class); true once the round has run.
 */
class SyncStartupCoroutine(private val service: SyncManager, completion: Any?, kind: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        service.sync()
        return true
    }
}
