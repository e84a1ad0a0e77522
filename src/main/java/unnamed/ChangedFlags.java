package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restarting composable passes on (the real updateChangedFlags). */
public final class ChangedFlags {

    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int U(int flags) {
        return update(flags);
    }
}
