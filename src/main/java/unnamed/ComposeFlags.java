package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags), under the names the files call here. */
public final class ComposeFlags {

    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int mergeFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
