/*
 * Runs as a suspending coroutine body that, in mode 0, re-tests one provider's tool support and
 * saves it only while the saved settings entry still matches. Control goes from resolving the
 * provider to probing, comparing and saving, then always clears callback from the scheduler's
 * pendingKeys.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * kind picks the mode: 0 uses the first four fields and 1 the last five, the rest stay null.
 * Kind 1 is in CacheRefreshJobUnreached.kt.
 */
class CacheRefreshJob private constructor(
    private val scheduler: CapabilityProbeScheduler?,
    private val key: String?,
    private val tag: String?,
    private val callback: String?,
    private val app: AppServices?,
    private val status: rt3?,
    private val output: rt3?,
    private val enabled: rt3?,
    private val counter: Counter?,
    private val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Fills only the mode-0 fields; completion is not used.
     */
    constructor(
        scheduler: CapabilityProbeScheduler,
        key: String,
        tag: String,
        callback: String,
        completion: Any?
    ) : this(scheduler, key, tag, callback, null, null, null, null, null, 0)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val s = scheduler!!
                // set when the stored entry no longer matches the resolved provider
                var stale = false
                try {
                    val provider = s.settings.resolveProvider(key!!, tag!!)
                    val supported = try {
                        // Non-cancellation failures give null, so nothing is saved; cancellation
                        // is rethrown so the coroutine stops.
                        s.probe.testConnection(provider)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (ex: Exception) {
                        null
                    }
                    val entry = s.settings.load().providers[key] as SettingEntry?
                    if (entry == null || entry.model != tag || entry.providerId != provider.providerId) {
                        stale = true
                    }
                    if (supported != null && !stale) {
                        s.repository.updateCaps(key, tag, tools = supported)
                    }
                } finally {
                    // Runs even when resolveProvider throws, so a failure never leaves the key
                    // pending.
                    synchronized(s.pendingKeys) {
                        s.pendingKeys.remove(callback!!)
                    }
                }
                if (stale) {
                    // Starts a fresh probe with the reloaded settings once the key has been
                    // cleared.
                    CapabilityProbeScheduler.probeCapabilities(s, s.settings.load())
                }
            }
        }
    }
}
