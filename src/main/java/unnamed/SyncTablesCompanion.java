package unnamed;

/** SyncTables' companion object. */
public final class SyncTablesCompanion {
}
