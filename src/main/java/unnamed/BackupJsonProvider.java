package unnamed;

/** The Json a pairing request is written with. */
public final class BackupJsonProvider {
    public static final JsonCodec instance = JsonCodec.DEFAULT;

    private BackupJsonProvider() {
    }
}
