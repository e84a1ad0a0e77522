package unnamed;

/**
 * The names of one engine's bookkeeping tables (dirty, field, tomb, outbox, seen, meta, pending,
 * blob_out, blob_in, devices, device_info): the engine's prefix, '_' and the table's own name.
 * The personal engine's prefix is "sync", the family engine's "family_sync".
 */
public final class SyncTables {
    public static final SyncTablesCompanion Companion = new SyncTablesCompanion();
    public static final SyncTables personal = new SyncTables("sync");
    public static final SyncTables family = new SyncTables("family_sync");

    public final String prefix;

    public SyncTables(String prefix) {
        this.prefix = prefix;
    }

    public final String table(String name) {
        return prefix + "_" + name;
    }

    public final String getTableFor(String name) {
        return table(name);
    }

    public final String tableName(String name) {
        return table(name);
    }

    public final String name(String name) {
        return table(name);
    }

    public final String of(String name) {
        return table(name);
    }

    public final String a(String name) {
        return table(name);
    }

    public final String quote(String name) {
        return table(name);
    }

    public final String nameOf(String name) {
        return table(name);
    }
}
