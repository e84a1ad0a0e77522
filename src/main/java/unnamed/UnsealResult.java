package unnamed;

/** Opening a sealed vault value: UnsealSuccess with the plain value, or UnsealFailure with the reason. */
public interface UnsealResult {
}
