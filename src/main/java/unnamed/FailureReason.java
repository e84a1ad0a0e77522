package unnamed;

/** Why a sealed vault value couldn't be opened: the vault is locked, it was sealed under a key this vault doesn't hold, or it doesn't open. */
public enum FailureReason {
    LOCKED,
    OTHER_KEY,
    CORRUPT
}
