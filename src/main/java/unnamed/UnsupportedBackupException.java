package unnamed;

/** The backup reader's name for a backup in a format it does not read. */
public final class UnsupportedBackupException extends BackupVersionException {
}
