package unnamed;

/** Kotlin's Result helpers. */
public final class ResultKt {

    private ResultKt() {
    }

    /** Throws the exception that a failed Result holds; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((ResultFailure) result).exception));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The real Spacer of this modifier. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierAdapter.real(modifier), composer, 0);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags). */
    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags). */
    public static int adjustFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags). */
    public static int updateFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The outlined mail icon, built on first use (ComposeSwitchFunction). */
    public static ImageVector cachedIcon;
}
