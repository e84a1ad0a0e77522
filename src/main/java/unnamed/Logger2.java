/*
 * Gathers throwing helpers: every static method throws and never returns, grouped by exception
 * type (IllegalStateException, IllegalArgumentException, IndexOutOfBoundsException,
 * UnsupportedOperationException, NoWhenBranchMatchedException, a FileNotFoundException and a
 * RejectedExecutionException). The generic return type T lets a caller use a call as an expression
 * of any type, as in return Logger2.fail(msg). Separately, an instance is a Function2 from a size
 * and a layout direction to an Integer; it keeps only kind and hands each call to a fresh
 * SpacingAlign of that kind.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.io.FileNotFoundException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** Kotlin's error, check and require failures and when-exhaustion, under the names the files call. */
public final class Logger2 implements Function2<Integer, LayoutDirection, Integer> {
    /**
     * Passed unchanged to each SpacingAlign that invoke builds; Logger2 reads it nowhere else.
     */
    public final byte kind;

    /** Made with kind 2: the alignment a spaced arrangement gives its children (SpacingAlign). */
    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        // A new SpacingAlign is made on every call, so nothing is kept between calls.
        return new SpacingAlign(kind).invoke(size, layoutDirection);
    }

    /**
     * The methods in this run differ only in name; each throws IllegalStateException with the
     * message as given.
     */
    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T error(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T log(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T warn(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T u(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T rejectEmpty(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) { prefix + file + suffix } failing. */
    public static <T> T failWith(Object file, String suffix, String prefix) {
        // The message is prefix, file and suffix joined in that order; a null file appears as the
        // text null.
        throw new IllegalArgumentException(prefix + file + suffix);
    }

    public static <T> T indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static <T> T unsupported() {
        throw new UnsupportedOperationException();
    }

    public static <T> T unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** Okio's FileNotFoundException, thrown where the callers declare no IOException, as Kotlin does. */
    public static <T> T throwNotFound(Object path, String message) {
        // FileNotFoundException is checked; routing it through sneakyThrow with E bound to
        // RuntimeException lets this method throw it without a throws clause. Its message is
        // message followed by path.
        return Logger2.<T, RuntimeException>sneakyThrow(new FileNotFoundException(message + path));
    }

    @SuppressWarnings("unchecked")
    private static <T, E extends Throwable> T sneakyThrow(Throwable t) throws E {
        // The cast to E is unchecked and erased at run time, so the original Throwable is thrown
        // as it is.
        throw (E) t;
    }

    /**
     * These throw NoWhenBranchMatchedException with no message, whatever their names.
     */
    public static <T> T e() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A handler that refuses a posted task is shutting down (androidx's HandlerExecutor). */
    public static void logRejected(android.os.Handler handler) {
        // The message is the handler's toString followed by " is shutting down".
        throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
    }
}
