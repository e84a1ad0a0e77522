package unnamed;

/** ContinuationHandle under another name (the completion of a CoroutineLambda). */
public interface Completion extends ContinuationHandle {
}
