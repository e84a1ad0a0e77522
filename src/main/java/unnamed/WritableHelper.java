package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The Room database's open helper, handing the sync engine its writable connection. */
public final class WritableHelper {
    public final SupportSQLiteOpenHelper helper;

    public WritableHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public TableBridge writable() {
        return new TableBridge(helper.getWritableDatabase());
    }
}
