package unnamed;

/**
 * Thrown when a channel's handler for an undelivered element fails (kotlinx.coroutines'
 * UndeliveredElementException under its short name).
 */
public final class UndeliveredElementError extends RuntimeException {

    public UndeliveredElementError(String message, Throwable cause) {
        super(message, cause);
    }
}
