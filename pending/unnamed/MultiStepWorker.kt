/*
 * Runs one of several small jobs chosen by taskId, with value as its numeric argument: a message
 * key, an item key, a card key, a delay in milliseconds or an action key. Each branch casts the
 * untyped context to the type it needs, so a context that does not match the branch fails with
 * ClassCastException. Branches 3 and 4 suspend through delay, and branch 4 loops until its
 * coroutine is cancelled.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay

class MultiStepWorker(
    private val taskId: Int,
    private var context: Any,
    private var value: Long = 0
) {
    suspend fun run() {
        when (taskId) {
            0 -> {
                val ah = context as AgentReplyHandler
                val msgs = ah.messageRepository.loadMessage(value)
                // If any loaded message is still pending, the cache is left untouched, so outputs
                // are pruned only once the whole batch has settled.
                if (msgs.any { it.status == "pending" }) {
                    return
                }
                ah.toolOutputCache.keys.removeAll(msgs.map { it.id }.toSet())
            }
            1 -> {
                val owner = context as ItemStoreOwner
                owner.itemStore.remove(value)
            }
            2 -> {
                val app = context as AppServices
                app.cardDao.toggleEnabled(value)
            }
            3 -> {
                delay(value)
                val connection = context as Connection
                // The check and the restart run under the connection's lock and after the delay,
                // so the decision uses the state as it is at that moment.
                synchronized(connection.lock) {
                    if (!connection.isRunning() &&
                        connection.state != ConnectionState.STOPPING &&
                        connection.state != ConnectionState.STOPPED
                    ) {
                        Log.d("CXCP", "Restarting $connection...")
                        connection.session.close()
                        connection.stop()
                        connection.start()
                    }
                }
            }
            4 -> {
                val ts = context as Counter
                val startedAt = System.currentTimeMillis()
                delay(1000L)
                // Ticks forever, reporting whole seconds since start
                while (true) {
                    // Integer division truncates the result, so 2999 ms elapsed reports 2.
                    val elapsed = ((System.currentTimeMillis() - startedAt) / 1000L).toInt()
                    ts.setElapsedSeconds(elapsed)
                    delay(1000L)
                }
            }
            else -> {
                val k = context as Listener
                k.dispatch(ActionKey(value), DispatchModes.DEFAULT)
            }
        }
    }
}
