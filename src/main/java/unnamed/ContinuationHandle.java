package unnamed;

/**
 * kotlin.coroutines.Continuation under another name: the completion that the suspend lambdas of the
 * files take and create returns. Continuation2, the state frame, implements it.
 */
public interface ContinuationHandle extends t41<Object> {
}
