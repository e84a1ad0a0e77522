/*
 * Helpers that keep a MutableState2 value current. observeLifecycle hands a DeleteFilesTask to
 * AppUtil.repeatOnLifecycle at RESUMED. refresh fills the state from a key lookup. poll counts
 * down a five-minute window each second and reloads the value when the window runs out.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object PollingCoroutine {
    suspend fun observeLifecycle(
        enabled: Boolean,
        scope: CoroutineScope,
        owner: ActivityHandle,
        callback: ErrorCallback,
        state: MutableState2,
    ) {
        if (enabled) {
            AppUtil.repeatOnLifecycle(
                owner,
                LifecycleState.RESUMED,
                DeleteFilesTask(
                    System.currentTimeMillis(),
                    callback,
                    scope.coroutineContext[Job],
                    state,
                    null,
                ),
            )
        }
    }

    suspend fun refresh(
        enabled: Boolean,
        services: AppServices,
        state: MutableState2,
        key: String,
    ) {
        val value: RemoteConfigEntry? = if (enabled) {
            null
        } else {
            services.networkMonitor.findProvider(key)
        }
        state.value = value
    }

    suspend fun poll(
        enabled: Boolean,
        timestamp: Timestamp,
        counter: Counter,
        action: Action,
        state: MutableState2,
    ) {
        // 每秒更新剩余秒数，距上次刷新满 5 分钟时重新取值
        while (true) {
            // Seconds left in a 300_000 ms window since the timestamp; 120_500 ms elapsed gives
            // 179_500 / 1000 = 179.
            var remaining = ((300_000L - (System.currentTimeMillis() - timestamp.getValue())) / 1000L).toInt()
            if (remaining < 0) remaining = 0
            counter.setValue(remaining)
            // Reloads only once the countdown hits zero while enabled is false; the new timestamp
            // restarts the window.
            if (counter.getValue() == 0 && !enabled) {
                state.value = action.invoke() as String
                timestamp.setValue(System.currentTimeMillis())
            }
            // The loop has no exit, so it runs until the coroutine is cancelled.
            delay(1000L)
        }
    }
}
