package unnamed;

/** The failed outcome of a runCatching under another name the files use (ResultFailure). */
public final class FailedResult extends ResultFailure {

    public FailedResult(Throwable exception) {
        super(exception);
    }
}
