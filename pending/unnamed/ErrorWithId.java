/*
 * Unchecked exception that carries a non-null error type with its message.
 */
package unnamed;

public final class ErrorWithId extends RuntimeException {
    public final id2 errorType;

    public ErrorWithId(final id2 errorType, final String s) {
        super(s);
        // The getClass call throws NullPointerException for a null type before the field is set.
        errorType.getClass();
        this.errorType = errorType;
    }
}
