package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags) under another holder name. */
public final class CombineHelpers {
    private CombineHelpers() {
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
