/*
 * Graph state named GRAPH_ERROR that carries a camera error code and whether a retry will be
 * attempted; toString shows the code through CameraErrorNames.
 */
package unnamed;

public final class GraphErrorException extends GraphStateBase {

    public final int cameraError;
    public final boolean willAttemptRetry;

    public GraphErrorException(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        // The output has the form name(cameraError=<described code>, willAttemptRetry=<true or
        // false>).
        return new StringBuilder(this.name)
                .append("(cameraError=")
                .append(CameraErrorNames.describe(this.cameraError))
                .append(", willAttemptRetry=")
                .append(this.willAttemptRetry)
                .append(')').toString();
    }
}
