package unnamed;

import java.io.IOException;

/**
 * A relay reply with a failure status; statusCode tells which.
 */
public final class SyncException extends IOException {
    public final int statusCode;

    public SyncException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
