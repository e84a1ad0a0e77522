/*
 * Fires a sync without waiting: the job launches in scope, switches to context and runs the
 * session, while runSync itself returns immediately.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 在 [scope] 中启动同步，并切换到 [context] 上执行。 */
fun runSync(
    scope: CoroutineScope,
    context: CoroutineContext,
    session: SyncSession,
    use: Boolean,
    overwrite: Boolean,
    on: (Any?) -> Unit
) {
    scope.launch {
        withContext(context) {
            session.run(use, overwrite, on)
        }
    }
}
