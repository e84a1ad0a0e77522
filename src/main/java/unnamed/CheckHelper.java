package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's check, require, error and Intrinsics helpers under the names the files call. */
public final class CheckHelper implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    /** Made with kind 2: the alignment a spaced arrangement gives its children (SpacingAlign). */
    public CheckHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return new SpacingAlign(kind).invoke(size, layoutDirection);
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
