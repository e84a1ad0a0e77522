package unnamed;

/** The password does not open the backup: its first chunk fails to authenticate. */
public final class WrongPasswordException extends AppException {
    public WrongPasswordException(String message) {
        super(message);
    }
}
