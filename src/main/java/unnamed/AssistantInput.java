package unnamed;

/**
 * What the activity asks the main screen to start with: a draft prompt (may be null), whether the
 * assist action opened the app (hasDraft: the chat opens even without a draft), the inbox entry it
 * was opened from (or null), a sync state to report (or null), and its id, which tells two requests
 * with the same content apart.
 */
public final class AssistantInput {
    private static long lastId;

    public final String draft;
    public final boolean hasDraft;
    public final Long notificationId;
    public final SyncState syncState;
    public final long id;

    public AssistantInput(String draft, boolean hasDraft, Long notificationId, SyncState syncState, long id) {
        this.draft = draft;
        this.hasDraft = hasDraft;
        this.notificationId = notificationId;
        this.syncState = syncState;
        this.id = id;
    }

    /** Bit 3 of defaults leaves syncState null, bit 4 gives the request a new id. */
    public AssistantInput(String draft, boolean hasDraft, Long notificationId, SyncState syncState, int defaults) {
        this(draft, hasDraft, notificationId, (defaults & 8) != 0 ? null : syncState, (defaults & 16) != 0 ? nextId() : 0L);
    }

    private static synchronized long nextId() {
        return ++lastId;
    }
}
