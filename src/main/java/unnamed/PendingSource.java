package unnamed;

/** The two engines whose pending tables hold records still waiting to be applied. */
public enum PendingSource {
    DOCUMENTS(SyncTables.personal),
    PERSONS(SyncTables.family);

    public final SyncTables tables;

    PendingSource(SyncTables tables) {
        this.tables = tables;
    }

    public String tableName(String name) {
        return tables.table(name);
    }
}
