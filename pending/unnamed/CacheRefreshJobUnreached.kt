package unnamed

import kotlinx.coroutines.delay

// kind 1 of CacheRefreshJob: nothing in the project creates it (its one creator is ScopedActionUnreached); it waits here until its creators exist.
class CacheRefreshJobUnreached(
    private val app: AppServices?,
    private val status: rt3?,
    private val output: rt3?,
    private val enabled: rt3?,
    private val counter: Counter?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(
        app: AppServices,
        status: rt3,
        output: rt3,
        enabled: rt3,
        counter: Counter,
        completion: Any?
    ) : this(app, status, output, enabled, counter)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (1) {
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
