package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in screen's Apple sign-in (CloudSyncTask 4), run as AccountActions runs the account screen's calls: the
 * sign-in [writer] runs, then [onSignedIn] gets its result; a failure's message goes to [error]; [busy] is cleared either way.
 */
class AccountLinkTask(
    private val writer: PreferenceWriter,
    private val services: SpaceAppServices,
    private val error: rt3,
    private val busy: rt3,
    private val onSignedIn: (Any?) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            onSignedIn(writer())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StatementInserter.getErrorMessage(e)
        } finally {
            busy.value = false
        }
    }
}
