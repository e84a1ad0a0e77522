/*
 * Unchecked exception with the given message; a null message throws NullPointerException at
 * toString().
 */
package unnamed;

public final class IllegalInputException extends RuntimeException {
    public IllegalInputException(String str) {
        super(str.toString());
    }
}
