package unnamed;

/** A failed result (ResultFailure) under the name the plan screen catches into. */
public final class ErrorOutcome extends ResultFailure {

    public ErrorOutcome(Throwable exception) {
        super(exception);
    }
}
