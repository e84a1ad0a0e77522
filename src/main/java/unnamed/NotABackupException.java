/*
 * Exception that always carries the fixed message "not a backup" and takes no arguments.
 */
package unnamed;

public final class NotABackupException extends AppException {
    public NotABackupException() {
        super("not a backup");
    }
}
