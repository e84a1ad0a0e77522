package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's "sync now": one round of this device's sync (SyncManager: the family's circle and its
 * own) while it is in a circle. The start and the refresh screen call it; the callers imply
 * nothing more.
 */
class CloudSync(private val app: WelnerenApp, private val database: AppDatabase, private val scope: CoroutineScope) {

    /** A first round once the app has started. */
    fun start() {
        scope.launch(Dispatchers.IO) {
            runCatching { sync() }.onFailure { Log.w("WelnerenSync", "sync at start", it) }
        }
    }

    /** Runs a round and returns the entities it changed. */
    suspend fun sync(): Set<String> {
        val manager = app.container.syncManager
        return if (manager.isJoined()) manager.sync() else emptySet()
    }

    companion object {
        /** The same for callers that pass their continuation. */
        @JvmStatic
        fun sync(cloudSync: CloudSync, continuation: Continuation<Any?>): Any? =
            (suspend { cloudSync.sync() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
