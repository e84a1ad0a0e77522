package unnamed;

/**
 * One instance is shared while traces are off.
 */
public final class PreallocatedException extends ReusableException {
    public static final
    PreallocatedException INSTANCE;

    public PreallocatedException() {
    }

    static {
        PreallocatedException instance = new PreallocatedException();
        INSTANCE =
                instance;
        // The shared instance gets the empty trace once, when the class is initialized.
        instance.setStackTrace(
                ReusableException.EMPTY_TRACE);
    }

    /**
     * With captureTraces on, callers get distinct instances.
     */
    public static PreallocatedException getInstance() {
        // A fresh instance is made only while stack traces are captured.
        if (ReusableException.captureTraces) {
            return new PreallocatedException();
        }
        return INSTANCE;
    }
}
