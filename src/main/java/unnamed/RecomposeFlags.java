package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags), under the name the files call here. */
public final class RecomposeFlags {

    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
