package unnamed;

import java.io.Serializable;

/** The failed outcome of a call run the way Kotlin's runCatching runs it: holds the exception. */
public class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
