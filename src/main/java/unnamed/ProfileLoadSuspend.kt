package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads chosen by kind: 0 and 1 are the two startup collectors of the stored settings
 * (RegionPrefsUpdater 0 refreshes whether they have loaded, 1 probes the providers' capabilities
 * for each snapshot); 4 marks the whole inbox read; 5 reads the stored settings (Settings2) once they have loaded.
 */
class ProfileLoadSuspend(private val owner: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0, 1 -> {
            val services = owner as AppServices
            services.settingsStore.settings.collect(RegionPrefsUpdater(services, kind))
        }
        4 -> (owner as AppServices).database.inboxDao().markAllRead()
        5 -> {
            val store = (owner as AppServices).settingsStore
            store.read(store.dataStore.data.first())
        }
        else -> throw IllegalStateException("No load of kind $kind")
    }
}
