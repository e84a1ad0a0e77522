package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.DatabaseConfiguration;

/**
 * androidx.room's RoomDatabase as the invalidation tracker holds it: whether it tracks in a
 * temporary table (trackerFlag), whether it has been closed (closeState and state, one record
 * under the two names the tracker and its checks read), and whether it is read-only.
 */
public abstract class DatabaseHandle extends androidx.room.RoomDatabase {

    /** Set once close() has been called. */
    public static final class CloseState {
        public final AtomicBoolean closed = new AtomicBoolean(false);
    }

    /** The configuration's temp-tracking-table setting, known before the tracker is created. */
    public boolean trackerFlag;

    public final CloseState closeState = new CloseState();

    public final CloseState state = closeState;

    @Override
    public void init(DatabaseConfiguration configuration) {
        trackerFlag = configuration.getUseTempTrackingTable$room_runtime();
        super.init(configuration);
    }

    @Override
    public void close() {
        closeState.closed.set(true);
        super.close();
    }

    public boolean isReadOnly() {
        return getOpenHelper().getWritableDatabase().isReadOnly();
    }
}
