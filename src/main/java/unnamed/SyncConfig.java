package unnamed;

/** The sync server's settings the sync page shows (SyncStatus.config): its address. */
public final class SyncConfig {
    public final String address;

    public SyncConfig(String address) {
        this.address = address;
    }
}
