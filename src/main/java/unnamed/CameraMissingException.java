/*
 * Checked exception recording the id of a camera the device should have, with the runtime failure
 * kept as its cause.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int cameraId;

    public CameraMissingException(int cameraId, RuntimeException runtimeException) {
        super("Expected camera missing from device.", runtimeException);
        this.cameraId = cameraId;
    }
}
