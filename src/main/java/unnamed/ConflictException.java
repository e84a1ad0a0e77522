/*
 * Checked exception with the message "conflict", carrying the related Account.
 */
package unnamed;

public final class ConflictException extends Exception {
    public final Account conflictInfo;

    public ConflictException(Account account) {
        super("conflict");
        this.conflictInfo = account;
    }
}
