package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws kotlinx.serialization's UnknownFieldException for an element index a record's
 * serializer does not have.
 */
public final class DecodingErrors {

    private DecodingErrors() {
    }

    public static <T> T throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
