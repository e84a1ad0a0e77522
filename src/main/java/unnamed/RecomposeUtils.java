package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags), under the name the files call here. */
public final class RecomposeUtils {

    private RecomposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
