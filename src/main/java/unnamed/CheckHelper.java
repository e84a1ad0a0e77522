package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's check, require, error and Intrinsics helpers under the names the files call. */
public final class CheckHelper {

    private CheckHelper() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T fail(String prefix, Object first, String separator, Object second) {
        throw new IllegalStateException(prefix + first + separator + second);
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** check(...) { prefix + subject + suffix } failing. */
    public static <T> T checkState(Object subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }

    public static <T> T illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
