package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Kotlin's error, require and collection failures, under the names the files call. */
public final class Errors {

    private Errors() {
    }

    /** Kotlin's error(message); the files call it as a statement. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T raise(String message) {
        throw new IllegalStateException(message);
    }

    /** The message followed by the class it names. */
    public static <T> T throwWithClass(Object type, String message) {
        throw new IllegalStateException(message + type);
    }

    public static <T> T throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message followed by the size. */
    public static <T> T throwWithSize(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    public static <T> T noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static <T> T noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T nothingValue() {
        throw new KotlinNothingValueException();
    }

    /** The backup codec's failure: a backup whose records are not what it expects. */
    public static void invalidBackup() throws CorruptBackupException {
        throw new CorruptBackupException();
    }
}
