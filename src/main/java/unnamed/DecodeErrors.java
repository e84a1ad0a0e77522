package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws kotlinx.serialization's UnknownFieldException for an element index a record's
 * serializer does not have.
 */
public final class DecodeErrors {

    private DecodeErrors() {
    }

    public static <T> T unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
