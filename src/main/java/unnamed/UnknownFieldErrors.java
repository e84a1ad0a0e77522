package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws kotlinx.serialization's UnknownFieldException for an element index a record's
 * serializer does not have.
 */
public final class UnknownFieldErrors {

    private UnknownFieldErrors() {
    }

    public static <T> T raise(int index) {
        throw new UnknownFieldException(index);
    }

    public static <T> T throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
