package unnamed;

import ai.welneren.data.db.InboxEntity;

public final class InboxRepository {
    public final RoomDatabase database;
    public final DatabaseEntityInserter cache;
    public static final InboxRepositoryCompanion Companion = new InboxRepositoryCompanion();

    public InboxRepository(RoomDatabase database) {
        this.database = database;
        this.cache = new DatabaseEntityInserter((byte) 16);
    }

    public final Object saveEntry(InboxEntity entity, Continuation3 continuation) {
        return DatabaseCalls.perform(continuation, this.database, false, true, new ActionLogInsert(this, entity, (byte) 18));
    }
}
