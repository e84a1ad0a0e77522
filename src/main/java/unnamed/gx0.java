package unnamed;

/**
 * Thrown when a channel's handler for an undelivered element fails (kotlinx.coroutines'
 * UndeliveredElementException under its short name).
 */
public final class gx0 extends RuntimeException {

    public gx0(String message, Throwable cause) {
        super(message, cause);
    }
}
