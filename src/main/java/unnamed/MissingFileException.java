package unnamed;

import java.io.IOException;

/** A restore that ends without one of the files its manifest lists. */
public final class MissingFileException extends IOException {
    public MissingFileException(String message) {
        super(message);
    }
}
