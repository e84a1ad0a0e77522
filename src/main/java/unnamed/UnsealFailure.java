/*
 * The failed outcome of opening a sealed vault value, holding its reason.
 */
package unnamed;

public final class UnsealFailure implements UnsealResult {
    public final FailureReason reason;

    public UnsealFailure(FailureReason reason) {
        this.reason = reason;
    }
}
