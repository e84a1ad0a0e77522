package unnamed;

/** The account screen's dialog in view: creating the encryption key, signing out, deleting the account. */
public enum AccountDialog {
    CREATE_KEY,
    LOGOUT,
    DELETE
}
