package unnamed;

/** The backup reader's name for a damaged backup. */
public final class CorruptBackupException extends BackupFormatException {
}
