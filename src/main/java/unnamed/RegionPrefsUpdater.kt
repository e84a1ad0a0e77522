/*
 * Receives values through emit and lets the mode byte decide what each does: mode 0 rechecks the
 * network monitor and sets the host's ready flag, mode 1 hands settings to the capability probe,
 * and any other mode stores the region and saves the profile list. The secondary constructor
 * ignores its scope and selects mode 2.
 */
package unnamed

import ai.welneren.data.db.ProfileEntryEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RegionPrefsUpdater(
    private val host: AppServices,
    private val mode: Byte,
) : ChatState {
    constructor(scope: CoroutineScope, host: AppServices) : this(host, 2)

    private suspend fun refreshState() {
        try {
            val monitor = host.networkMonitor
            val current = monitor.load()
            host.isReady = current != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            host.isReady = false
        }
    }

    private suspend fun applyRegion(list: List<ProfileEntryEntity>) {
        // A missing app_region entry or a null value leaves the region empty.
        val str = list.firstOrNull { it.key == "app_region" }?.value ?: ""
        AppScope.region = str
        try {
            host.summaryService.save(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures while saving are ignored.
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> refreshState()
            1 -> {
                val u = value as Settings2
                CapabilityProbeScheduler.probeCapabilities(host.assistant, u)
            }
            else -> applyRegion(value as List<ProfileEntryEntity>)
        }
    }
}
