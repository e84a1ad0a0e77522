package unnamed;

/** Why a ZIP archive or entry could not be read; the importer maps ordinals 1 and 2 to password prompts. */
public enum ZipError {
    NOT_ZIP,
    NEEDS_PASSWORD,
    WRONG_PASSWORD,
    UNSUPPORTED,
    CORRUPT
}
