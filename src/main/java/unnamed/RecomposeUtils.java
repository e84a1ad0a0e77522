package unnamed;

/** The changed flags a restarting composable passes on (ChangedFlags), under the name the files call here. */
public final class RecomposeUtils {

    private RecomposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** Picks photos (uy1.O) for the document editor; onResult gets their uris. */
    public static ResultLauncher rememberActivityLauncher(OneArgFunction onResult, androidx.compose.runtime.Composer composer, int changed,
                                                          int defaults) {
        return new ResultLauncher(uy1.O(onResult::invoke, composer, changed, defaults));
    }
}
