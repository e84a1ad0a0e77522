package unnamed;

/** The failed outcome of a runCatching under the name the files use (ResultFailure). */
public final class FailureResult extends ResultFailure {

    public FailureResult(Throwable exception) {
        super(exception);
    }
}
