package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * kind picks the mode: 0 uses the first four fields and 1 the last five, the rest stay null.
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
    constructor(
        scheduler: CapabilityProbeScheduler,
        key: String,
        tag: String,
        callback: String,
        completion: Any?
    ) : this(scheduler, key, tag, callback, null, null, null, null, null, 0)

    constructor(
        app: AppServices,
        status: rt3,
        output: rt3,
        enabled: rt3,
        counter: Counter,
        completion: Any?
    ) : this(null, null, null, null, app, status, output, enabled, counter, 1)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val s = scheduler!!
                // set when the stored entry no longer matches the resolved provider
                var stale = false
                try {
                    val provider = s.repository.resolveProvider(key!!, tag!!)
                    val supported = try {
                        s.probe.caseIdFlow(provider)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the job still stops; any other probe failure
                        // becomes null and skips the model update.
                        throw e
                    } catch (ex: Exception) {
                        null
                    }
                    val entry = s.repository.store.first().providers[key]
                    if (entry == null || entry.model != tag || s.repository.activeProviderId(key) != provider.id) {
                        stale = true
                    }
                    if (supported != null && !stale) {
                        s.repository.setProviderModel(key, tag, supported = supported)
                    }
                } finally {
                    // Runs even when resolving or probing throws, so the callback never stays
                    // registered as in flight.
                    synchronized(s.inFlight) {
                        s.inFlight.remove(callback!!)
                    }
                }
                // Rescheduling happens only after the in-flight entry is removed, and uses a fresh
                // store snapshot.
                if (stale) {
                    s.reschedule(s.repository.store.first())
                }
            }
            1 -> {
                val app = app!!
                val status = status!!
                val output = output!!
                val enabled = enabled!!
                val counter = counter!!
                val summaryService = app.summaryService
                var attempt = 0
                while (true) {
                    // At most 24 polls with 250 ms between them, so about 6 s in all.
                    if (attempt >= 24) break
                    val listed = app.database.actionLogDao().getAll()
                    try {
                        summaryService.submit(listed)
                    } catch (e: Throwable) {
                        // a failed submit does not stop the polling
                    }
                    if (summaryService.currentSummary().text.isNotEmpty()) break
                    val value = app.session.uiState.value
                    // From the fifth poll on, stop once the session is idle and has a result.
                    if (attempt >= 4 && !value.loading && value.result != null) break
                    delay(250L)
                    attempt++
                }
                completeSummary(app, status, output)
                enabled.value = false
                // 3 when status has non-blank text, otherwise 2.
                counter.update(if ((status.value as String).trim().isNotEmpty()) 3 else 2)
            }
        }
    }
}
