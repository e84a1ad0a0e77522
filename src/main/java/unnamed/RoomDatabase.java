package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import kotlin.reflect.KClass;

/**
 * androidx.room's RoomDatabase, with the names the generated database class overrides and calls:
 * e (auto migrations), j (required auto-migration specs), k (required type converters), a and b
 * (the main-thread and suspending-transaction checks).
 */
public abstract class RoomDatabase extends DatabaseHandle {

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return e(new LinkedHashMap(autoMigrationSpecs));
    }

    public abstract List e(LinkedHashMap autoMigrationSpecs);

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return j();
    }

    public abstract Set j();

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return k();
    }

    public abstract LinkedHashMap k();

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    /** Deletes every row of the given tables (Room's clear, without foreign keys to defer). */
    public final void clearTables(String... tableNames) {
        performClear(false, tableNames);
    }

    /** The open helper, handing the sync engine its writable connection. */
    public final WritableHelper openHelper() {
        return new WritableHelper(getOpenHelper());
    }

    /** Lets the open delegate start invalidation tracking on a newly opened connection. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
