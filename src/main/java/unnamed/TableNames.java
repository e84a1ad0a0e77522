package unnamed;

/** The family engine's tables under the holder name the document queries read them by. */
public final class TableNames {
    public static final SyncTablesCompanion Companion = SyncTables.Companion;
    public static final SyncTables fields = SyncTables.family;
    public static final SyncTables registry = SyncTables.family;

    private TableNames() {
    }
}
