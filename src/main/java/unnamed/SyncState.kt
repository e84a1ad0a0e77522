package unnamed

/** The sync status a request hands the chat screen (SyncManager builds it as its state's snapshot). */
typealias SyncSnapshot = SyncStatus

/**
 * What a request from outside the chat (AssistantInput.syncState) reports about a sync: nothing to
 * do, a sync about to start, a failure with its message, a status to show, or a prompt to retry.
 */
sealed class SyncState {
    object Idle : SyncState()

    object Pending : SyncState()

    class Failed(val message: String?) : SyncState()

    class Loaded(val snapshot: SyncSnapshot) : SyncState()

    class Retry(val text: String?) : SyncState()
}
