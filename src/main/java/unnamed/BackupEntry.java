package unnamed;

/** One record of a backup archive: its kind (1 manifest, 2 data, 3 file), byte length and name. */
public final class BackupEntry {
    public final int kind;
    public final long length;
    public final String name;

    public BackupEntry(int kind, long length, String name) {
        this.kind = kind;
        this.length = length;
        this.name = name;
    }
}
