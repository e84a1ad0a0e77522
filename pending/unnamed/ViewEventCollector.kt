package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] tied to [view] whose context is that of the given scope.
 */
class ViewEventCollector(
    val view: View,
    val owner: InputHost,
    val coroutineScope: CoroutineScope,
) : CoroutineScope by coroutineScope {
    /**
     * Starts null and is shared with the SessionSwitch built below.
     */
    val pending = AtomicReference<Any?>(null)

    suspend fun collectOnAttach(request: InputRequest): Nothing {
        val createSession = SessionFactory(request, this)
        val runSession = SessionRunner(this)
        // The Nothing type means this only ends by throwing, such as on cancellation.
        return HealthRecordCoroutine.run(SessionSwitch(createSession, pending, runSession))
    }
}
