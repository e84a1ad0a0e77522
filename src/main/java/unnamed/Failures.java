package unnamed;

/** The backup reader's failure: raise() reports a damaged backup. */
public final class Failures {

    private Failures() {
    }

    public static void raise() throws CorruptBackupException {
        throw new CorruptBackupException();
    }
}
