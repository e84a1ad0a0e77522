package unnamed;

import androidx.activity.result.ActivityResultCallback;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/** The throw sites that Kotlin and its libraries share, under the names the files call. */
public final class IllegalStateThrower implements ActivityResultCallback<Object> {

    /** MainActivity's callback for the notification permission it asks for: it goes on whatever the answer. */
    public IllegalStateThrower() {
    }

    @Override
    public void onActivityResult(Object granted) {
    }

    /** A generated serializer met an element index its class does not have. */
    public static <T> T throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static <T> T throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static <T> T throwUnknown(int index) {
        throw new UnknownFieldException(index);
    }

    public static <T> T unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static <T> T c() {
        throw new java.util.NoSuchElementException();
    }

    public static <T> T noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static <T> T fail() {
        throw new IllegalStateException();
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T throwIllegal() {
        throw new IllegalStateException();
    }

    public static <T> T throwIllegalState() {
        throw new IllegalStateException();
    }

    public static <T> T throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static <T> T throwImmutable() {
        throw new UnsupportedOperationException();
    }

    public static <T> T unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static <T> T unsupportedValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static <T> T throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exception that closing threw, passed on unchecked. */
    public static <T> T handle(Exception e) {
        throw new RuntimeException(e);
    }

    public static <T> T rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
