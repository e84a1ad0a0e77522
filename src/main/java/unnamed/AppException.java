package unnamed;

import java.io.IOException;

/** An error of the app's own with a message for the user; the base of the backup errors. */
public class AppException extends IOException {
    public AppException(String message) {
        super(message);
    }
}
