/*
 * Saves inbox entries to the AppDatabase it wraps; the two database fields point to the same
 * object.
 */
package unnamed;

import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.InboxEntity;

public final class InboxRepository {
    public final AppDatabase database;
    /** The database under the name callers read it by. */
    public final AppDatabase db;
    public final DatabaseEntityInserter cache;
    public static final InboxRepositoryCompanion Companion = new InboxRepositoryCompanion();

    public InboxRepository(AppDatabase database) {
        this.database = database;
        this.db = database;
        this.cache = new DatabaseEntityInserter((byte) 16);
    }

    public final Object saveEntry(InboxEntity entity, kotlin.coroutines.Continuation<? super Long> continuation) {
        // The entity is wrapped with this repository in an ActionLogInsert, which
        // DatabaseCalls.perform runs against the database with the caller's continuation.
        return DatabaseCalls.perform((kotlin.coroutines.Continuation) continuation, this.database, false, true, new ActionLogInsert(this, entity, (byte) 18));
    }
}
