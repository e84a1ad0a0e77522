package unnamed;

import java.io.IOException;

/** The backup was written by a newer format, key derivation or cipher than this app reads. */
public class BackupVersionException extends IOException {
    public BackupVersionException() {
        super("unsupported backup");
    }
}
