package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws kotlinx.serialization's UnknownFieldException for an element index a record's
 * serializer does not have.
 */
public final class ce2 {

    private ce2() {
    }

    public static <T> T d(int index) {
        throw new UnknownFieldException(index);
    }
}
