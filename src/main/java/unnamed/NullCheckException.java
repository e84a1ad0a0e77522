package unnamed;

// Custom NPE.
public final class NullCheckException extends NullPointerException {

}
