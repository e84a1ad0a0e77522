package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's upsert adapter: inserts the entity, or updates its row when the insert clashes with the
 * primary key or a unique index. The insert and the update are the DAO's own adapters.
 */
public final class UpsertAdapter {
    public final EntityUpsertAdapter<Object> adapter;

    public UpsertAdapter(DatabaseEntityInserter inserter, DatabaseEntityUpdater updater, byte kind) {
        this.adapter = new EntityUpsertAdapter<>(inserter, updater);
    }

    /** Upserts the entity and returns its row id. */
    public long Z(SQLiteConnection connection, Object entity) {
        return adapter.upsertAndReturnId(connection, entity);
    }
}
