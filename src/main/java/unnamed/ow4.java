package unnamed;

/** The failed outcome of a runCatching under the short name the files use. */
public final class ow4 extends ResultFailure {

    public ow4(Throwable exception) {
        super(exception);
    }
}
