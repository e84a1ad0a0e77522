/*
 * IllegalStateException subtype that carries only a message.
 */
package unnamed;

public final class ImageStateException extends IllegalStateException {
    public ImageStateException(String message) {
        super(message);
    }
}
