/*
 * An unchecked exception carrying an IOException, stored as the exception's cause and in two
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    public IOException lastCause;

    public WrappedIoException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.lastCause = cause;
    }
}
