package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Loads chosen by kind: 5 reads the stored settings (Settings2) once they have loaded. */
class ProfileLoadSuspend(private val owner: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        5 -> {
            val store = (owner as AppServices).settingsStore
            store.read(store.dataStore.data.first())
        }
        else -> throw IllegalStateException("No load of kind $kind")
    }
}
