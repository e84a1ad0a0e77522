package unnamed;

/** The failed outcome of a runCatching under the name the files use (ResultFailure). */
public final class Failure extends ResultFailure {

    public Failure(Throwable exception) {
        super(exception);
    }
}
