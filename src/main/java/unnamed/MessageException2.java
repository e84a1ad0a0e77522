/*
 * Carries only a message, passed straight to AppException.
 */
package unnamed;

public final class MessageException2 extends AppException {
    public MessageException2(String message) {
        super(message);
    }
}
