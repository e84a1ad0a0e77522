package unnamed;

import java.io.IOException;

/** The backup is damaged: a truncated or malformed header, record or chunk. */
public class BackupFormatException extends IOException {
    public BackupFormatException() {
        super("invalid backup");
    }
}
