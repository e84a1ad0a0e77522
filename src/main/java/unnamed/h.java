package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's require, check, error and when-exhaustion failures under the short name the files call,
 * and, made with kind 2, the alignment a spaced arrangement gives its children (SpacingAlign).
 */
public final class h implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public h(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return new SpacingAlign(kind).invoke(size, layoutDirection);
    }

    /** require failing. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failing. */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check or error failing. */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value). */
    public static void i(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An index past the end. */
    public static void j(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A when with no matching branch. */
    public static void e() {
        throw new NoWhenBranchMatchedException();
    }
}
