/*
 * Keeps the DatabaseHandle the tracker was built over in a typed field, so code can reach its
 * tracker flag, close state and read-only check.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** androidx.room's InvalidationTracker, with the database it watches. */
public abstract class DatabaseWatcher extends androidx.room.InvalidationTracker {
    public final DatabaseHandle database;

    public DatabaseWatcher(DatabaseHandle database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.database = database;
    }
}
