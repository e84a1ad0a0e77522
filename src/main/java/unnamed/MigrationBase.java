package unnamed;

import androidx.room.migration.Migration;

/** Room's Migration from one schema version to the next. */
public abstract class MigrationBase extends Migration {

    public MigrationBase(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
