package unnamed

import kotlinx.coroutines.flow.buffer

/**
 * Waits for startup to finish, then follows settings changes, keeping only the newest one.
 */
internal suspend fun ConnectionController.observeSettings() {
    startup.result.await()
    // A capacity of -1 conflates the buffer, so a slow collector skips intermediate changes.
    settings().changes.buffer(-1).collect(SettingsChangeCollector(this))
}

/**
 * Returns the current state when it is already ready; otherwise prepares and opens the
 * connection, turning a failed preparation into an [OpenFailure].
 */
internal suspend fun ConnectionController.openIfNeeded(): OpenResult {
    if (state.current() is ReadyState) {
        return state.current()
    }
    try {
        prepare()
    } catch (e: Throwable) {
        // A failed preparation is returned as a result, and open is then never attempted.
        return OpenFailure(e, -1)
    }
    return open(false)
}
