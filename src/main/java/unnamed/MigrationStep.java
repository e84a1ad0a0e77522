package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of AppDatabase.MIGRATIONS. The older schemas' changes aren't known, so a step creates
 * the tables and indices of the current schema that are still missing; Room's schema check then
 * reports any table whose columns differ.
 */
public final class MigrationStep extends MigrationBase {
    public final byte kind;

    public MigrationStep(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String sql : OpenHelperDelegate.TABLES) {
            SQLite.execSQL(connection, sql);
        }
        for (String sql : OpenHelperDelegate.INDICES) {
            SQLite.execSQL(connection, sql);
        }
    }
}
